package com.huawei.openalliance.ad.ppskit.utils;

import android.content.Context;

/** Stand-in for Huawei PPS kit's app tracking status helper: never available. */
public final class TrackStatusUtils {
    private TrackStatusUtils() {}

    public static boolean isAvailable(Context context) {
        return false;
    }

    public static TrackStatus getTrackStatus(Context context) {
        return null;
    }

    public static final class TrackStatus {
        private TrackStatus() {}

        public String getId() { return null; }

        public boolean isLimited() { return false; }
    }
}
