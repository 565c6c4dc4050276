package com.google.android.gms.internal.ads;

/** Stand-in for ads lazy provider zzheq (provides nothing): the members the app's classes use; no ads. */
public class zzheq {
    public static zzheq zzc(Object factory) {
        return new zzheq();
    }

    public Object zzb() {
        return null;
    }
}
