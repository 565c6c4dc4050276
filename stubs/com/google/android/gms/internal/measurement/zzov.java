package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzov: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzov implements zzow {
    public static final Flag zzc = new Flag(0.0);
    public static final Flag zze = new Flag(0L);
}
