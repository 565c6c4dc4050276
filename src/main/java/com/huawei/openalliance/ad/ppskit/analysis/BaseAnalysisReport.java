/*
 * Builds AnalysisInfo records for analytics events. createAnalysisInfo reads request id, track
 * version, package and app version, OS, device, network and carrier fields from the application
 * context. buildInfo adds optional OAID and limit-tracking data and the app track status on top of
 * that. The createInfo and createRecordInfo variants add a request mode or copy ad fields from a
 * ContentRecord. buildInfo and every builder that uses it pass checkEnabled true, so they return
 * null when analysis is disabled in config, when the package manager is missing, or when any step
 * throws. Callers must therefore check for null. reportSource is per-instance state copied into
 * each record built after setReportSource is called.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.AdLog;
import com.huawei.openalliance.ad.ppskit.DeviceTypeProvider;
import com.huawei.openalliance.ad.ppskit.OaidProvider;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.utils.DeviceInfoUtils;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtils;
import com.huawei.openalliance.ad.ppskit.utils.NetworkUtils;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtils;
import com.huawei.openalliance.ad.ppskit.utils.RequestIdUtils;
import com.huawei.openalliance.ad.ppskit.utils.SystemInfoUtils;
import com.huawei.openalliance.ad.ppskit.utils.TrackStatusUtils;
import com.huawei.openalliance.ad.ppskit.utils.TrackVersionProvider;

public abstract class BaseAnalysisReport {
    protected static final String ANALYSIS_REPORT_TAG = "AnalysisReport";
    protected static final String FASTAPP_PACKAGE = "com.huawei.fastapp";
    /**
     * Application context taken in the constructor, so the instance does not hold on to an
     * activity or service context.
     */
    protected Context context;
    /**
     * Copied into every record that createAnalysisInfo builds; it stays empty until
     * setReportSource is called.
     */
    protected String reportSource = "";

    /**
     * Does nothing for null info or when the track-status service is unavailable. Otherwise it
     * stores the track id and a limited flag: a limited status is written as "0" and any other
     * status as "1".
     */
    public static void fillAppTrackStatus(Context context, AnalysisInfo analysisInfo) {
        if (analysisInfo != null && TrackStatusUtils.isAvailable(context)) {
            TrackStatusUtils.TrackStatus trackStatus = TrackStatusUtils.getTrackStatus(context);
            if (trackStatus != null) {
                analysisInfo.setTrackId(trackStatus.getId());
                analysisInfo.setTrackLimited(trackStatus.isLimited() ? "0" : "1");
            }
        }
    }

    public BaseAnalysisReport(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Copies the ad identifiers, creative and interaction types, tag info and start time from the
     * record. The record's own track version wins, and the provider's value is used only when the
     * record has none. The same object is returned, unchanged when either argument is null.
     */
    public AnalysisInfo fillRecordInfo(AnalysisInfo analysisInfo, ContentRecord contentRecord) {
        if (contentRecord != null && analysisInfo != null) {
            analysisInfo.setSlotId(contentRecord.getSlotId());
            analysisInfo.setContentId(contentRecord.getContentId());
            analysisInfo.setRequestId(contentRecord.getRequestId());
            analysisInfo.setShowId(contentRecord.getShowId());
            analysisInfo.setCreativeType(Integer.valueOf(contentRecord.getCreativeType()));
            analysisInfo.setInteractionType(Integer.valueOf(contentRecord.getInteractionType()));
            analysisInfo.setTagInfo(contentRecord.getTagInfo());
            analysisInfo.setTrackVersion(contentRecord.getTrackVersion() == null ? TrackVersionProvider.getInstance(this.context).getTrackVersion() : contentRecord.getTrackVersion());
            analysisInfo.setTimestamp(contentRecord.getStartTime());
        }
        return analysisInfo;
    }

    public AnalysisInfo createInfo(String packageName) {
        return buildInfo(true, packageName);
    }

    /**
     * A null record gives an empty package name, which createAnalysisInfo later replaces with this
     * app's package; fillRecordInfo then leaves the ad fields unset.
     */
    public AnalysisInfo createRecordInfo(ContentRecord contentRecord) {
        return createRecordInfo(contentRecord != null ? contentRecord.getAppPackageName() : "", contentRecord);
    }

    public AnalysisInfo createAnalysisInfo(String packageName, boolean checkEnabled) {
        try {
            // The enabled flag and configured device type are read before the checkEnabled test.
            // With checkEnabled false, a record is built even when analysis is disabled.
            boolean enabled = ConfigSpHandler.getInstance(this.context).isAnalysisEnabled();
            String configuredType = DeviceTypeProvider.getInstance(this.context).getConfiguredType();
            AdLog.info(ANALYSIS_REPORT_TAG, "createAnalysisInfo enable: " + enabled);
            if (checkEnabled && !enabled) {
                return null;
            }
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                AdLog.warn(ANALYSIS_REPORT_TAG, "createAnalysisInfo - manager is null");
                return null;
            }
            AnalysisInfo analysisInfo = new AnalysisInfo();
            analysisInfo.setRequestId(RequestIdUtils.createRequestId());
            String trackVersion = TrackVersionProvider.getInstance(this.context).getTrackVersion();
            if (trackVersion != null) {
                analysisInfo.setTrackVersion(trackVersion);
                AdLog.debug(ANALYSIS_REPORT_TAG, "createAnalysisInfo trackVersion is : " + trackVersion);
            }
            analysisInfo.setSdkVersion("3.4.76.300");
            // A null or empty name falls back to this app's own package, so every returned record
            // carries a package name.
            if (TextUtils.isEmpty(packageName)) {
                packageName = this.context.getPackageName();
            }
            analysisInfo.setPackageName(packageName);
            analysisInfo.setHostInfo(SystemInfoUtils.getHostInfo(this.context));
            analysisInfo.setReportSource(this.reportSource);
            // Version fields are filled only for installed packages. getPackageInfo on a missing
            // package would throw, and the catch below would turn that into a null result.
            if (PackageUtils.isAppInstalled(this.context, packageName)) {
                analysisInfo.setAppVersionName(packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName);
                analysisInfo.setAppVersionCode(PackageUtils.getVersionCode(this.context, packageName));
            }
            analysisInfo.setOsName("android");
            analysisInfo.setSystemInfo(SystemInfoUtils.getSystemInfo());
            analysisInfo.setOsVersion(Build.VERSION.RELEASE);
            analysisInfo.setRomVersion(DeviceUtils.getRomVersion());
            analysisInfo.setModel(DeviceInfoUtils.getModel(this.context));
            // Uses the configured device type when it is non-empty, and the provider's default
            // type otherwise.
            analysisInfo.setDeviceType(TextUtils.isEmpty(configuredType) ? DeviceTypeProvider.getInstance(this.context).getDefaultType() : configuredType);
            analysisInfo.setMarketingName(DeviceInfoUtils.getMarketingName(this.context));
            analysisInfo.setBrand(DeviceInfoUtils.getBrand(this.context));
            analysisInfo.setNetworkType(String.valueOf(NetworkUtils.getNetworkType(this.context)));
            // The carrier result is a nested pair: its second element is a pair of carrier code
            // and carrier name. Its first element is not used here.
            Pair carrierInfo = NetworkUtils.getCarrierInfo(this.context);
            if (carrierInfo != null) {
                Pair carrier = (Pair) carrierInfo.second;
                if (carrier != null) {
                    analysisInfo.setCarrierCode((String) carrier.first);
                    analysisInfo.setCarrierName((String) carrier.second);
                }
            }
            return analysisInfo;
        } catch (Throwable e) {
            // Any throwable, including a failed cast of the carrier pairs, yields null; only the
            // exception class name is logged.
            AdLog.error(ANALYSIS_REPORT_TAG, "createAnalysisInfo:" + e.getClass().getSimpleName());
            return null;
        }
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public AnalysisInfo createInfo(String packageName, int requestMode) {
        AnalysisInfo buildInfo = buildInfo(true, packageName);
        if (buildInfo != null) {
            // The request mode is set only when building succeeded, so a disabled config still
            // returns null.
            buildInfo.setRequestMode(requestMode);
        }
        return buildInfo;
    }

    public AnalysisInfo createRecordInfo(String packageName, ContentRecord contentRecord) {
        return fillRecordInfo(createInfo(packageName), contentRecord);
    }

    public AnalysisInfo buildInfo(boolean withAdTracking, String packageName) {
        // Order: base fields with the enabled check, then OAID data if requested, then track
        // status. Both fillers ignore null, so a null from the first step passes through
        // unchanged.
        AnalysisInfo analysisInfo = createAnalysisInfo(packageName, true);
        if (withAdTracking) {
            fillAdTrackingInfo(this.context, analysisInfo);
        }
        fillAppTrackStatus(this.context, analysisInfo);
        return analysisInfo;
    }

    public static void fillAdTrackingInfo(Context context, AnalysisInfo analysisInfo) {
        if (analysisInfo != null) {
            // Queries OAID for this app's own package. The pair's first element is the OAID, and a
            // true second element becomes limit-tracking "0", false becomes "1".
            Pair oaidInfo = OaidProvider.getInstance().getOaidInfo(context, context.getPackageName());
            if (oaidInfo != null) {
                analysisInfo.setLimitTracking(((Boolean) oaidInfo.second).booleanValue() ? "0" : "1");
                analysisInfo.setOaid((String) oaidInfo.first);
            }
        }
    }
}
