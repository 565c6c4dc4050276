package com.google.android.gms.internal.ads;

/** Stand-in for ads task step zzffs: the members the app's classes use; no ads. */
public interface zzffs {
    void zza() throws zzfcq;
}
