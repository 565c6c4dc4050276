package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzpe: supplies the flag set zzpg; no Play services. */
public final class zzpe {
    public static final Supplier<zzpg> zza = zzpg::new;
}
