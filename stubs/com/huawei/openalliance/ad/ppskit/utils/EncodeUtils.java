package com.huawei.openalliance.ad.ppskit.utils;

/** Stand-in for Huawei PPS kit's encoder: encodes nothing. */
public final class EncodeUtils {
    private EncodeUtils() {}

    public static String encode(String text) {
        return null;
    }
}
