package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement consent source zzam: the values the merged classes use, and their one-character code. */
public enum zzam {
    UNSET,
    API,
    MANIFEST,
    INITIALIZATION,
    TCF;

    public static char zza(zzam source) {
        return (char) ('0' + source.ordinal());
    }
}
