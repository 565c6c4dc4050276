package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement trigger zzog: its URI (zza), timestamp (zzb) and source (zzc). */
public class zzog {
    public String zza;
    public long zzb;
    public int zzc;
}
