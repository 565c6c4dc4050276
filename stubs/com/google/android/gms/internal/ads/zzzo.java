package com.google.android.gms.internal.ads;

/** Stand-in for Dynamite module selection result zzzo: the members the app's classes use; no ads. */
public class zzzo {
    public int zza;
    public int zzb;
    public int zzc;
}
