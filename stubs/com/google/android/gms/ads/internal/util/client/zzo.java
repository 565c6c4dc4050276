package com.google.android.gms.ads.internal.util.client;

/** Stand-in for ads logger zzo (logs nothing): the members the app's classes use; no ads. */
public class zzo {
    public static void zzh(String message, Throwable error) {}
}
