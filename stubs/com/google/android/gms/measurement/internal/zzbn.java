package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement config flags zzbn: the two flags the merged classes read, with empty defaults. */
public final class zzbn {
    public static final zzbn zzbq = new zzbn(0);
    public static final zzbn zzct = new zzbn(false);

    private final Object value;

    private zzbn(Object value) {
        this.value = value;
    }

    public Object zza(Object unused) {
        return value;
    }
}
