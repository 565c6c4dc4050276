package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzot: supplies the flag set zzov; no Play services. */
public final class zzot {
    public static final Supplier<zzow> zza = zzov::new;
}
