package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement consent holder zzjj: its nested consent-type enum zza, with no types. */
public final class zzjj {
    private zzjj() {
    }

    public enum zza {
    }
}
