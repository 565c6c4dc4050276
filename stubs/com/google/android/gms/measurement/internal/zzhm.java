package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement interface zzhm: its logger getter. */
public interface zzhm {
    zzgo zzj();
}
