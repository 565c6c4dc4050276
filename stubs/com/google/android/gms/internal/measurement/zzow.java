package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzow: the flag-set type that zzov implements. */
public interface zzow {
}
