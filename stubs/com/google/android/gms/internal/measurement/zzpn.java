package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzpn: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zzpn {
    public static final Flag zzb = new Flag(false);
    public static final Flag zzc = new Flag(false);
}
