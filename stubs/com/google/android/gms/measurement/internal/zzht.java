package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement log-level table zzht.zza_2: level n maps to n. */
public final class zzht {
    public static final int[] zza_2 = {1, 2, 3, 4, 5};

    private zzht() {
    }
}
