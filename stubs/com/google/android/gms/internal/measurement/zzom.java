package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzom: supplies the flag set zzoo; no Play services. */
public final class zzom {
    public static final Supplier<zzol> zza = zzoo::new;
}
