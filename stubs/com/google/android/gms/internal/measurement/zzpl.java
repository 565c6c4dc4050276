package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for Play services' internal measurement type zzpl: supplies the flag set zzpn; no Play services. */
public final class zzpl {
    public static final Supplier<zzpn> zza = zzpn::new;
}
