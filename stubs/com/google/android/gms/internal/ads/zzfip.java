package com.google.android.gms.internal.ads;

/** Stand-in for ads ping retry callback zzfip: the members the app's classes use; no ads. */
public class zzfip {
    public zzfip(Object owner, int attempt, long delayMillis, String url) {}
}
