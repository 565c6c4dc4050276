package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement statement type zzgr$zzd (top-level, as the tree imports it): the type only. */
public final class zzgr$zzd {
}
