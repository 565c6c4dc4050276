package com.google.android.gms.internal.ads;

/** Stand-in for ads success callback zzcaf: the members the app's classes use; no ads. */
public interface zzcaf {
    void zza_5(Object value);
}
