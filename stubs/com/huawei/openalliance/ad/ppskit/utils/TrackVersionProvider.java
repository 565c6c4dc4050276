package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's track version provider: no version. */
public final class TrackVersionProvider {
    private static final TrackVersionProvider INSTANCE = new TrackVersionProvider();

    private TrackVersionProvider() {}

    public static TrackVersionProvider getInstance(Context context) {
        return INSTANCE;
    }

    public String getTrackVersion() {
        return null;
    }
}
