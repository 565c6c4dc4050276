package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's consent helper: consent reports are always skipped. */
public final class ConsentUtils {
    private ConsentUtils() {}

    public static boolean shouldSkipConsentReport(Context context) {
        return true;
    }
}
