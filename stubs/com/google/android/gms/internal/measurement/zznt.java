package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zznt: the flag-set type that zznw implements. */
public interface zznt {
}
