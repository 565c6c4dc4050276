package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's package helper: reports no package as installed. */
public final class PackageUtils {
    private PackageUtils() {}

    public static boolean isAppInstalled(Context context, String packageName) {
        return false;
    }

    public static int getVersionCode(Context context, String packageName) {
        return 0;
    }
}
