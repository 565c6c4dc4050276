package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's device info helper: no values. */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {}

    public static String getModel(Context context) { return null; }

    public static String getMarketingName(Context context) { return null; }

    public static String getBrand(Context context) { return null; }
}
