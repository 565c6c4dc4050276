package com.google.android.gms.internal.ads;

/** Stand-in for ads adapter wrapper zzeii: the members the app's classes use; no ads. */
public class zzeii {
    public Object zzb;
}
