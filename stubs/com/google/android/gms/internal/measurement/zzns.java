package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzns: the flag-set type that zznr implements. */
public interface zzns {
}
