package com.huawei.openalliance.ad.ppskit.utils;

/** Stand-in for Huawei PPS kit's request id helper: no id. */
public final class RequestIdUtils {
    private RequestIdUtils() {}

    public static String createRequestId() {
        return null;
    }
}
