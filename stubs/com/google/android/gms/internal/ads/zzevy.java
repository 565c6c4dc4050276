package com.google.android.gms.internal.ads;

/** Stand-in for ads settings-value provider zzevy: the members the app's classes use; no ads. */
public class zzevy {
    public zzevy(int index, Object settings) {}
}
