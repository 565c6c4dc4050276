package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

/** Stand-in for Huawei PPS kit's device type provider: no configured or default type. */
public final class DeviceTypeProvider {
    private static final DeviceTypeProvider INSTANCE = new DeviceTypeProvider();

    private DeviceTypeProvider() {}

    public static DeviceTypeProvider getInstance(Context context) {
        return INSTANCE;
    }

    public String getConfiguredType() {
        return null;
    }

    public String getDefaultType() {
        return null;
    }
}
