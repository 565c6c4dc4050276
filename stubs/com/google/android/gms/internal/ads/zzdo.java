package com.google.android.gms.internal.ads;

/** Stand-in for ads stage providers zzdo: the members the app's classes use; no ads. */
public class zzdo {
    public static final zzdo zza$3_2 = new zzdo();
    public static final zzdo zza$4_2 = new zzdo();
}
