package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement log channel zzgq: every log call does nothing. */
public class zzgq {
    public void zza(String message) {
    }

    public void zza(Object arg, String message) {
    }

    public void zza(String message, Object arg1, Object arg2) {
    }

    public void zza(String message, Object arg1, Object arg2, Object arg3) {
    }
}
