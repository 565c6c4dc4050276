package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement lookup interface zzhl, as the merged classes implement it. */
public interface zzhl {
    Object zza(String key);
}
