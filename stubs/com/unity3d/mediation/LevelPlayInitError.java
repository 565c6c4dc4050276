package com.unity3d.mediation;

/** Stand-in for LevelPlay's init error: a type only. */
public final class LevelPlayInitError {
    private LevelPlayInitError() {}
}
