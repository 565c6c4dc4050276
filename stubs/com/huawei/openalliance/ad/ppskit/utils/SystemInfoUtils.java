package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's system info helper: no values. */
public final class SystemInfoUtils {
    private SystemInfoUtils() {}

    public static String getHostInfo(Context context) { return null; }

    public static String getSystemInfo() { return null; }
}
