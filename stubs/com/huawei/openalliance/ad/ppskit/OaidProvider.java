package com.huawei.openalliance.ad.ppskit;

import android.content.Context;
import android.util.Pair;

/** Stand-in for Huawei PPS kit's OAID provider: there is no OAID. */
public final class OaidProvider {
    private static final OaidProvider INSTANCE = new OaidProvider();

    private OaidProvider() {}

    public static OaidProvider getInstance() {
        return INSTANCE;
    }

    public Pair<String, Boolean> getOaidInfo(Context context, String packageName) {
        return null;
    }
}
