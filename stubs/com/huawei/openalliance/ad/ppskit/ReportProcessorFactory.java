package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

/** Stand-in for Huawei PPS kit's report processor factory: there is no processor. */
public final class ReportProcessorFactory {
    private ReportProcessorFactory() {}

    public static Object create(Context context, int type) {
        return null;
    }
}
