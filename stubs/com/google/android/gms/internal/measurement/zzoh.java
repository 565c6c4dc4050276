package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzoh: supplies the flag set zzoj; no Play services. */
public final class zzoh {
    public static final Supplier<zzoj> zza = zzoj::new;
}
