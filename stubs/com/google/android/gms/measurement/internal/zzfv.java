package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement interface zzfv, as the merged classes implement it (zza_3). */
public interface zzfv {
    Object zza_3();
}
