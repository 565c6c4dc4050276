package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzoo: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzoo implements zzol {
    public static final Flag zza = new Flag(false);
}
