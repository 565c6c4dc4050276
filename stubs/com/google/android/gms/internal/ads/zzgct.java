package com.google.android.gms.internal.ads;

/** Stand-in for ads executor zzgct: the members the app's classes use; no ads. */
public interface zzgct {
}
