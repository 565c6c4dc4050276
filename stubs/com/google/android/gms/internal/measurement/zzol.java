package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzol: the flag-set type that zzoo implements. */
public interface zzol {
}
