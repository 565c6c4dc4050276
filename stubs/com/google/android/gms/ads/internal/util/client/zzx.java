package com.google.android.gms.ads.internal.util.client;

/** Stand-in for ads ping policy zzx: no retries, no buffering; no ads. */
public class zzx {
    public int zzc() {
        return 0;
    }

    public boolean zzd() {
        return false;
    }
}
