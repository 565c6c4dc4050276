package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement module registry zzl: the module map field (zza_3) the merged classes fill. */
public class zzl {
    public Object zza_3;
}
