package com.unity3d.mediation;

/** Stand-in for LevelPlay's ad error: what a failed load reports. */
public final class LevelPlayAdError {
    public LevelPlayAdError(String adUnitId, int errorCode, String errorMessage) {}
}
