package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzoa: supplies the flag set zzoc; no Play services. */
public final class zzoa {
    public static final Supplier<zzoc> zza = zzoc::new;
}
