package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;
import android.util.Pair;

/** Stand-in for Huawei PPS kit's network helper: no network type, no carrier. */
public final class NetworkUtils {
    private NetworkUtils() {}

    public static int getNetworkType(Context context) {
        return 0;
    }

    public static Pair<Integer, Pair<String, String>> getCarrierInfo(Context context) {
        return null;
    }
}
