package com.unity3d.mediation;

import android.content.Context;

/** Stand-in for Unity LevelPlay's entry point: init does nothing and tells nobody (no ad network here). */
public final class LevelPlay {
    private LevelPlay() {}

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
