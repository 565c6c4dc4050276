package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement value type zzaq: the empty value zzc; nothing is evaluated. */
public interface zzaq {
    zzaq zzc = new zzaq() {
    };
}
