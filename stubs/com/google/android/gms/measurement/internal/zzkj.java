package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement delayed task zzkj: scheduling does nothing. */
public class zzkj {
    public zzkj(Object owner, Object runtime, int kind) {
    }

    public void zza(long delayMillis) {
    }
}
