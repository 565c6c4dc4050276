package com.google.android.gms.internal.ads;

/** Stand-in for ads JS engine reference zzbnm: the members the app's classes use; no ads. */
public class zzbnm {
    public void zzb() {}
}
