package com.huawei.openalliance.ad.ppskit.utils;

/** Stand-in for Huawei PPS kit's JSON helper: writes nothing. */
public final class JsonUtils {
    private JsonUtils() {}

    public static String toJson(Object value) {
        return null;
    }
}
