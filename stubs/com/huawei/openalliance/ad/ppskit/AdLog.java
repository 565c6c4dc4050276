package com.huawei.openalliance.ad.ppskit;

/** Stand-in for Huawei PPS kit's logger: logs nothing. */
public final class AdLog {
    private AdLog() {}

    public static void debug(String tag, String message) {}

    public static void info(String tag, String message) {}

    public static void warn(String tag, String message) {}

    public static void error(String tag, String message) {}
}
