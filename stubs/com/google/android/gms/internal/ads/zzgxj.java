package com.google.android.gms.internal.ads;

/** Stand-in for ads stage providers zzgxj: the members the app's classes use; no ads. */
public class zzgxj {
    public static final zzgxj zza$3_2 = new zzgxj();
    public static final zzgxj zza$4_2 = new zzgxj();
}
