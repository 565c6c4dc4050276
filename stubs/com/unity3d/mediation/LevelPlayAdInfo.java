package com.unity3d.mediation;

/** Stand-in for LevelPlay's ad info: a type only (no ad is ever loaded). */
public final class LevelPlayAdInfo {
    private LevelPlayAdInfo() {}
}
