package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zznp: supplies the flag set zznr; no Play services. */
public final class zznp {
    public static final Supplier<zzns> zza = zznr::new;
}
