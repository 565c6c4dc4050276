package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement logger zzgo: its log channels, which log nothing. */
public class zzgo {
    public final zzgq zzd = new zzgq();
    public final zzgq zze = new zzgq();
    public final zzgq zzf = new zzgq();
    public final zzgq zzg = new zzgq();
    public final zzgq zzh = new zzgq();
    public final zzgq zzi = new zzgq();
    public final zzgq zzj = new zzgq();
    public final zzgq zzk = new zzgq();
    public final zzgq zzl = new zzgq();

    public static zzgt zza(String value) {
        return null;
    }
}
