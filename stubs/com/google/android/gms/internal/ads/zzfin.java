package com.google.android.gms.internal.ads;

/** Stand-in for ads ping fetch task zzfin (fetches nothing): the members the app's classes use; no ads. */
public class zzfin {
    public zzfin(Object owner, String url, int kind) {}
}
