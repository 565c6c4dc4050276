package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's device helper: no values. */
public final class DeviceUtils {
    private DeviceUtils() {}

    public static String getUdid(Context context) { return null; }

    public static String getDeviceState(Context context) { return null; }

    public static String getRomVersion() { return null; }
}
