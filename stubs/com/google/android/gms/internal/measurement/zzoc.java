package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzoc: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzoc {
    public static final Flag zza = new Flag(false);
}
