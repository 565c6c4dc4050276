package com.google.android.gms.internal.ads;

/** Stand-in for ads set provider zzcvs: the members the app's classes use; no ads. */
public class zzcvs {
    public zzcvs(zzhff set, int kind) {}
}
