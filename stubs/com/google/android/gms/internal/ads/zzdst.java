package com.google.android.gms.internal.ads;

/** Stand-in for ads provider zzdst: the members the app's classes use; no ads. */
public class zzdst {
    public zzdst(zzheq provider, int kind) {}
}
