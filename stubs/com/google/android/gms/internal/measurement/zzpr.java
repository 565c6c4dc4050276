package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzpr: supplies the flag set zzpt; no Play services. */
public final class zzpr {
    public static final Supplier<zzpt> zza = zzpt::new;
}
