package com.google.android.gms.ads.internal.util;

/** Stand-in for ads logger zze (logs nothing): the members the app's classes use; no ads. */
public class zze {
    public static void zza(String message) {}
}
