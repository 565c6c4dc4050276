package com.google.android.gms.internal.ads;

/** Stand-in for ads HMAC hash type zzgot: the members the app's classes use; no ads. */
public class zzgot {
    public static final zzgot zza = new zzgot();
    public static final zzgot zzb = new zzgot();
    public static final zzgot zzc = new zzgot();
    public static final zzgot zzd = new zzgot();
    public static final zzgot zze = new zzgot();
}
