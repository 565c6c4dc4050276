package com.google.android.gms.internal.ads;

/** Stand-in for ads request-completion listener zzapl: the members the app's classes use; no ads. */
public interface zzapl {
    void zza(zzapm request);
}
