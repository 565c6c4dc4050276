package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzox: the flag-set type that zzpa implements. */
public interface zzox {
}
