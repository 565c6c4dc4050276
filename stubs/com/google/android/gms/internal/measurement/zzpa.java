package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzpa: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzpa implements zzox {
    public static final Flag zzb = new Flag(false);
    public static final Flag zzc = new Flag(false);
    public static final Flag zze = new Flag(false);
    public static final Flag zzg = new Flag(false);
    public static final Flag zzh = new Flag(false);
}
