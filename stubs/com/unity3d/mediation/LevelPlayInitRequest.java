package com.unity3d.mediation;

/** Stand-in for LevelPlay's init request: holds the app key, nothing else. */
public final class LevelPlayInitRequest {
    private LevelPlayInitRequest() {}

    public static final class Builder {
        public Builder(String appKey) {}

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest();
        }
    }
}
