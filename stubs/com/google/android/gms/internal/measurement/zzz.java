package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement "require" function zzz: holds its registry, loads nothing. */
public class zzz implements zzaq {
    public zzz(zzl registry) {
    }
}
