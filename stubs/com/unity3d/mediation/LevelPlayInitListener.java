package com.unity3d.mediation;

/** Stand-in for LevelPlay's init listener (the members MainActivity implements). */
public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);

    void onInitFailed(LevelPlayInitError error);
}
