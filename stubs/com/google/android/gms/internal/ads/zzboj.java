package com.google.android.gms.internal.ads;

/** Stand-in for ads JS callback zzboj: the members the app's classes use; no ads. */
public class zzboj {
    public zzboj(zzbok call, zzbnm engine, zzcab result) {}
}
