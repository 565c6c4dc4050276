package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zzgt: the shared Gservices cache zza. */
public final class zzgt {
    public static final zzgx zza = new zzgx();

    private zzgt() {
    }
}
