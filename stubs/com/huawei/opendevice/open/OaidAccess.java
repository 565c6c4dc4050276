package com.huawei.opendevice.open;

import android.content.Context;

/** Stand-in for Huawei's OAID access: OAID access is disabled (there is no OAID on this device). */
public final class OaidAccess {
    private OaidAccess() {}

    public static boolean isOaidDisabled(Context context) {
        return true;
    }

    public static String getOaid(Context context) throws OaidException {
        throw new OaidException("no OAID");
    }
}
