package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zznu: supplies the flag set zznw; no Play services. */
public final class zznu {
    public static final Supplier<zznt> zza = zznw::new;
}
