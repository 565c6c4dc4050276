package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzpt: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzpt {
    public static final Flag zza = new Flag(false);
}
