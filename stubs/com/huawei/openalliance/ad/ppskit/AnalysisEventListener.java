package com.huawei.openalliance.ad.ppskit;

/** Stand-in for Huawei PPS kit's analysis listener: the members OaidAnalysisReport implements. */
public interface AnalysisEventListener {
    void onOaidRequest(String packageName, int requestType);

    void onOaidSettingReport(String eventType, String setting);

    void reportUsageCount(String eventType, boolean enabled);

    void onRecommendationSettingReport(String eventType, boolean enabled);
}
