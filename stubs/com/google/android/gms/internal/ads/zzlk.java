package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for ads checks and futures helper zzlk (no work done): the members the app's classes use; no ads. */
public class zzlk {
    public static void zza(Object value, String name) {}

    public static void zzc(Object value, Class type) {}

    public static zzgcl zzh(Object value) {
        return null;
    }

    public static ListenableFuture zzn(Object future, zzfip callback, zzgct executor) {
        return null;
    }
}
