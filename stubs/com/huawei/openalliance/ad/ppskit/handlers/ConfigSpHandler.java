package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;

/** Stand-in for Huawei PPS kit's config store: analysis off, nothing due, no usage counted. */
public final class ConfigSpHandler {
    private static final ConfigSpHandler INSTANCE = new ConfigSpHandler();

    private ConfigSpHandler() {}

    public static ConfigSpHandler getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isAnalysisEnabled() {
        return false;
    }

    public boolean isReportDue(long lastReportTime) {
        return false;
    }

    public long getUsageCount() {
        return 0L;
    }

    public void setUsageCount(long count) {}
}
