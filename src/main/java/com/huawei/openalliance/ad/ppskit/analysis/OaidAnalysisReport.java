/*
 * Reports analytics events for OAID reads, OAID setting changes, consent, usage counts,
 * recommendation settings and channel info. Each handler builds an AnalysisInfo through the base
 * builders, fills in the event type, OAID, UDID and an encoded extra-info JSON, then passes it to
 * an EventReporter. OAID read events and setting events are throttled. A per-key OaidRecord counts
 * calls and is saved through OaidRecordHandler, and a report is sent only when the config judges
 * the last report time due. Most handlers catch throwables and log only the class name.
 */
package com.huawei.openalliance.ad.ppskit.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.AdLog;
import com.huawei.openalliance.ad.ppskit.AnalysisEventListener;
import com.huawei.openalliance.ad.ppskit.ChannelReportProcessor;
import com.huawei.openalliance.ad.ppskit.EventReporter;
import com.huawei.openalliance.ad.ppskit.ReportProcessorFactory;
import com.huawei.openalliance.ad.ppskit.beans.metadata.AdditionalInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;
import com.huawei.openalliance.ad.ppskit.beans.metadata.OaidRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ChannelInfoHandler;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.handlers.OaidRecordHandler;
import com.huawei.openalliance.ad.ppskit.utils.ConsentUtils;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtils;
import com.huawei.openalliance.ad.ppskit.utils.EncodeUtils;
import com.huawei.openalliance.ad.ppskit.utils.JsonUtils;
import com.huawei.opendevice.open.OaidAccess;
import com.huawei.opendevice.open.OaidException;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidAnalysisReport extends BaseAnalysisReport implements AnalysisEventListener {
    private static final String OAID_REPORT_TAG = "OaidAnalysisReport";

    /**
     * Overwrites the OAID with the current value from OaidAccess. It does nothing when OAID is
     * disabled and keeps the existing value on OaidException. The info must be non-null.
     */
    public void reportOaid(AnalysisInfo analysisInfo) {
        if (OaidAccess.isOaidDisabled(this.context)) {
            return;
        }
        try {
            analysisInfo.setOaid(OaidAccess.getOaid(this.context));
        } catch (OaidException e) {
            AdLog.warn(OAID_REPORT_TAG, "get oaid error");
        }
    }

    /**
     * Adds a "udid" key only when OAID is not disabled. A JSONException is logged and not
     * rethrown.
     */
    public void setUdid(JSONObject json) {
        if (OaidAccess.isOaidDisabled(this.context)) {
            return;
        }
        try {
            json.put("udid", DeviceUtils.getUdid(this.context));
        } catch (JSONException e) {
            AdLog.error(OAID_REPORT_TAG, "setUdid JSONException");
        }
    }

    @Override
    public void onOaidRequest(String packageName, int requestType) {
        // A null or empty package name is ignored, so no record is kept for it.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            OaidRecordHandler recordHandler = OaidRecordHandler.getInstance(this.context);
            OaidRecord record = recordHandler.getRecord(packageName);
            if (record == null) {
                record = new OaidRecord();
                // A package seen for the first time starts its interval at the current time rather
                // than zero, so its first report also waits on isReportDue.
                record.setLastReportTime(System.currentTimeMillis());
            }
            // The count is incremented before the due check, so the reported read count includes
            // this call.
            record.incrementCount();
            if (ConfigSpHandler.getInstance(this.context).isReportDue(record.getLastReportTime())) {
                AdLog.info(OAID_REPORT_TAG, "try to report oaid event");
                ChannelInfoHandler channelHandler = ChannelInfoHandler.getInstance(this.context);
                LocalChannelInfo channelInfo = channelHandler.getChannelInfo(packageName);
                if (channelInfo == null) {
                    channelInfo = new LocalChannelInfo();
                }
                // The accumulated count goes out as the channel info's read count in a "25" event.
                // A package with no stored channel info gets an empty one.
                channelInfo.setReadCount(record.getCount());
                onChannelInfoRequested("25", packageName, channelInfo, Integer.valueOf(requestType));
                // Only the time is reset here and the count is kept. Each later report therefore
                // carries the running total of reads.
                record.setLastReportTime(System.currentTimeMillis());
            }
            // The record is saved on every call, whether or not a report was sent, so counts
            // survive between calls.
            recordHandler.saveRecord(packageName, record);
        } catch (Throwable e) {
            AdLog.error(OAID_REPORT_TAG, "onOaidRequest:" + e.getClass().getSimpleName());
        }
    }

    @Override
    public void onOaidSettingReport(String eventType, String setting) {
        // These two setting values also send a consent event, outside the throttling below.
        if ("limit_oaid_open".equalsIgnoreCase(setting) || "limit_oaid_close".equalsIgnoreCase(setting)) {
            onConsentConfirm(setting);
        }
        try {
            OaidRecordHandler recordHandler = OaidRecordHandler.getInstance(this.context);
            // Records here are keyed by the setting value, not by a package name.
            OaidRecord record = recordHandler.getRecord(setting);
            if (record == null) {
                record = new OaidRecord();
            }
            record.incrementCount();
            if (ConfigSpHandler.getInstance(this.context).isReportDue(record.getLastReportTime())) {
                AdLog.info(OAID_REPORT_TAG, "report oaid setting event");
                String packageName = this.context.getPackageName();
                // buildInfo(false) skips fillAdTrackingInfo, so the OAID comes from reportOaid
                // alone and limit-tracking stays unset.
                AnalysisInfo buildInfo = buildInfo(false, packageName);
                if (buildInfo == null) {
                    return;
                }
                reportOaid(buildInfo);
                buildInfo.setEventType(eventType);
                JSONObject json = new JSONObject();
                json.put("count", record.getCount());
                setUdid(json);
                // The extra info is the encoded JSON with the call count and, when OAID is
                // enabled, the UDID.
                buildInfo.setExtraInfo(EncodeUtils.encode(json.toString()));
                new EventReporter(this.context, ReportProcessorFactory.create(this.context, -1)).report(packageName, buildInfo, false, true);
                record.setLastReportTime(System.currentTimeMillis());
                // After a report, the time is reset and the count cleared. For example, three
                // calls inside the interval followed by a due fourth call report count 4, and the
                // next report starts again from 1.
                record.setCount(0);
            }
            recordHandler.saveRecord(setting, record);
        } catch (Throwable e) {
            AdLog.error(OAID_REPORT_TAG, "onOaidSettingReport:" + e.getClass().getSimpleName());
        }
    }

    private void onConsentConfirm(String setting) {
        // Skipped when ConsentUtils says no consent report is needed.
        if (ConsentUtils.shouldSkipConsentReport(this.context)) {
            return;
        }
        try {
            String packageName = this.context.getPackageName();
            // createInfo includes fillAdTrackingInfo, but its limit-tracking value is then
            // overridden from the setting: "limit_oaid_open" gives "0" and the other value gives
            // "1".
            AnalysisInfo createInfo = createInfo(packageName);
            if (createInfo == null) {
                return;
            }
            AdLog.info(OAID_REPORT_TAG, "onConsentConfirm");
            createInfo.setEventType("66");
            createInfo.setLimitTracking("limit_oaid_open".equalsIgnoreCase(setting) ? "0" : "1");
            new EventReporter(this.context, ReportProcessorFactory.create(this.context, -1)).report(packageName, createInfo, true, true);
        } catch (Throwable e) {
            AdLog.error(OAID_REPORT_TAG, "onFatConsentConfirm:" + e.getClass().getSimpleName());
        }
    }

    public OaidAnalysisReport(Context context) {
        super(context);
    }

    @Override
    public void reportUsageCount(String eventType, boolean enabled) {
        // Unlike the other handlers this one has no try block, so exceptions from building or
        // reporting reach the caller.
        String packageName = this.context.getPackageName();
        AnalysisInfo buildInfo = buildInfo(false, packageName);
        if (buildInfo == null) {
            return;
        }
        buildInfo.setEventType(eventType);
        buildInfo.setTimestamp(System.currentTimeMillis());
        // For event "53" the stored usage counter is incremented and saved before the report is
        // sent. For example, a stored 4 is reported as "5" and 5 is stored.
        if ("53".equals(eventType)) {
            ConfigSpHandler configHandler = ConfigSpHandler.getInstance(this.context);
            long count = configHandler.getUsageCount() + 1;
            buildInfo.setCount(String.valueOf(count));
            configHandler.setUsageCount(count);
        }
        buildInfo.setEnabledFlag(enabled ? "1" : "0");
        reportOaid(buildInfo);
        // The UDID is attached directly only when the feature is reported as disabled.
        if (!enabled) {
            buildInfo.setUdid(DeviceUtils.getUdid(this.context));
        }
        new EventReporter(this.context, ReportProcessorFactory.create(this.context, -1)).report(packageName, buildInfo, false, true);
    }

    @Override
    public void onRecommendationSettingReport(String eventType, boolean enabled) {
        try {
            String packageName = this.context.getPackageName();
            AnalysisInfo buildInfo = buildInfo(false, packageName);
            if (buildInfo == null) {
                return;
            }
            buildInfo.setEventType(eventType);
            reportOaid(buildInfo);
            new EventReporter(this.context, ReportProcessorFactory.create(this.context, -1)).report(packageName, buildInfo, false, true);
        } catch (Throwable e) {
            AdLog.error(OAID_REPORT_TAG, "onRecommdationSettingReport:" + e.getClass().getSimpleName());
        }
    }

    /**
     * Tag info is set only when OAID is not disabled.
     */
    public void fillPackageInfo(AnalysisInfo analysisInfo, String tagInfo) {
        if (OaidAccess.isOaidDisabled(this.context)) {
            return;
        }
        analysisInfo.setTagInfo(tagInfo);
    }

    public void onChannelInfoRequested(String eventType, String packageName, LocalChannelInfo localChannelInfo, Integer requestType) {
        AnalysisInfo buildInfo;
        try {
            // Needs non-null channel info and a non-empty event type; anything else is only logged
            // as a warning.
            if (localChannelInfo != null && !TextUtils.isEmpty(eventType)) {
                boolean appInstalled = true;
                // Event "13" builds the record for this app's own package and reports with
                // appInstalled false. The package passed in is put into the extra JSON under
                // "uninstalledApp".
                if ("13".equals(eventType)) {
                    appInstalled = false;
                    buildInfo = buildInfo(false, null);
                } else {
                    buildInfo = buildInfo(false, packageName);
                }
                if (buildInfo == null) {
                    return;
                }
                buildInfo.setEventType(eventType);
                fillPackageInfo(buildInfo, localChannelInfo.getTagInfo());
                JSONObject extraJson = localChannelInfo.getExtraJson();
                // Event "25" always gets an extra JSON. Other events without one fall back to an
                // encoded AdditionalInfo built from the package and channel id.
                if (extraJson == null && "25".equals(eventType)) {
                    extraJson = new JSONObject();
                }
                String extraInfo;
                if (extraJson != null) {
                    buildInfo.setSlotId(extraJson.optString("slotId"));
                    buildInfo.setContentId(extraJson.optString("contentId"));
                    buildInfo.setAdType(extraJson.optInt("adType", -1));
                    // For "25" the timestamp and count fields are left as built. Other events take
                    // the install time and read count from the channel info.
                    if (!"25".equals(eventType)) {
                        buildInfo.setTimestamp(localChannelInfo.getInstallTime());
                        buildInfo.setCount(String.valueOf(localChannelInfo.getReadCount()));
                    }
                    buildInfo.setUdid(localChannelInfo.getUdid());
                    reportOaid(buildInfo);
                    // Events "25" and "12" add the UDID to the extra JSON, subject to OAID being
                    // enabled. Other events add the install time instead.
                    if ("25".equals(eventType) || "12".equals(eventType)) {
                        setUdid(extraJson);
                    } else {
                        extraJson.put("installTime", localChannelInfo.getInstallTime());
                    }
                    extraJson.put("readCount", localChannelInfo.getReadCount());
                    if ("13".equals(eventType)) {
                        extraJson.put("uninstalledApp", packageName);
                    }
                    // The request type is added last. With org.json, putting a null value removes
                    // the key, so calls without a request type leave no "requestType" entry.
                    extraInfo = EncodeUtils.encode(toExtraInfo(extraJson, requestType));
                } else {
                    extraInfo = EncodeUtils.encode(JsonUtils.toJson(new AdditionalInfo(this.context, packageName, localChannelInfo.getChannelId())));
                }
                buildInfo.setExtraInfo(extraInfo);
                if ("25".equals(eventType)) {
                    // The device state is attached only to "25" events.
                    buildInfo.setDeviceState(DeviceUtils.getDeviceState(this.context));
                }
                // Channel events go through a ChannelReportProcessor instead of the factory
                // processor that the other handlers use.
                new EventReporter(this.context, new ChannelReportProcessor(this.context)).reportEvent(packageName, buildInfo, true, appInstalled, false);
            } else {
                AdLog.warn(OAID_REPORT_TAG, "onChannelInfoRequested, param is null");
            }
        } catch (Throwable e) {
            AdLog.error(OAID_REPORT_TAG, "onAdResDownloadFailed:" + e.getClass().getSimpleName());
        }
    }

    /** The extra JSON with the request type added, as text. */
    private String toExtraInfo(JSONObject extraJson, Integer requestType) throws JSONException {
        // Adds the key to the passed object itself, so the caller's JSON also gains "requestType".
        extraJson.put("requestType", requestType);
        return extraJson.toString();
    }
}
