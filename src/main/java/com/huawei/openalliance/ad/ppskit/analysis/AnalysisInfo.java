/*
 * Holds the fields of one analysis event, each written through its own setter with no checks, and
 * no getters in this class. BaseAnalysisReport fills it in steps: createAnalysisInfo sets the
 * request, app, device and network fields; fillRecordInfo copies the ad-record fields;
 * fillAppTrackStatus and fillAdTrackingInfo add the tracking fields. Any field that no step sets
 * stays null, or 0 for the primitive ones.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

/** One analysis event as the reports fill it in. */
public class AnalysisInfo {
    /**
     * Set together with trackLimited from the same track status, and only when the status is
     * available; otherwise both stay null.
     */
    private String trackId;
    /**
     * Holds "0" when the app's track status is limited and "1" when it is not.
     */
    private String trackLimited;
    private String slotId;
    private String contentId;
    private String requestId;
    private String showId;
    /**
     * Boxed, so it stays null until a content record is copied in, unlike the int fields, which
     * read 0 when unset.
     */
    private Integer creativeType;
    private Integer interactionType;
    private String tagInfo;
    /**
     * The record's own track version when it has one, else the provider's current one.
     */
    private String trackVersion;
    /**
     * The content record's start time; left at 0 when no record is copied.
     */
    private long timestamp;
    private String sdkVersion;
    /**
     * An empty requested package is replaced by the host app's package before this is set.
     */
    private String packageName;
    private String hostInfo;
    private String reportSource;
    /**
     * Set together with appVersionCode only when the package is installed; otherwise they stay
     * null and 0.
     */
    private String appVersionName;
    private int appVersionCode;
    private String osName;
    private String systemInfo;
    private String osVersion;
    private String romVersion;
    private String model;
    /**
     * The configured device type, or the provider's default when the configured one is empty.
     */
    private String deviceType;
    private String marketingName;
    private String brand;
    /**
     * The network type number written as a decimal string.
     */
    private String networkType;
    /**
     * Set together with carrierName from the nested carrier pair, so either both are filled or
     * neither is.
     */
    private String carrierCode;
    private String carrierName;
    /**
     * Stays 0 unless the info came from createInfo with a request mode.
     */
    private int requestMode;
    /**
     * Holds "0" when the OAID pair's flag is true and "1" when it is false.
     */
    private String limitTracking;
    /**
     * Read for the host app's package even when the event reports another package.
     */
    private String oaid;
    private String eventType;
    private String extraInfo;
    private String count;
    private String enabledFlag;
    private String udid;
    private int adType;
    private String deviceState;

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackLimited(String trackLimited) {
        this.trackLimited = trackLimited;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setCreativeType(Integer creativeType) {
        this.creativeType = creativeType;
    }

    public void setInteractionType(Integer interactionType) {
        this.interactionType = interactionType;
    }

    public void setTagInfo(String tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTrackVersion(String trackVersion) {
        this.trackVersion = trackVersion;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setHostInfo(String hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void setLimitTracking(String limitTracking) {
        this.limitTracking = limitTracking;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }
}
