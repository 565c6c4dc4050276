package com.unity3d.mediation;

/** Stand-in for LevelPlay's init configuration: a type only. */
public final class LevelPlayConfiguration {
    private LevelPlayConfiguration() {}
}
