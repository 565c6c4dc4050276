package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzoy: supplies the flag set zzpa; no Play services. */
public final class zzoy {
    public static final Supplier<zzox> zza = zzpa::new;
}
