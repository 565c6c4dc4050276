package com.google.android.gms.internal.ads;

/** Stand-in for ads request stages zzfgh: the members the app's classes use; no ads. */
public enum zzfgh {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
