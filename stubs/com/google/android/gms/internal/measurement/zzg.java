package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zzvj;

/** Stand-in for Play services' internal measurement helper zzg: checks do nothing, statements give the empty value. */
public final class zzg {
    private zzg() {
    }

    public static void zza(zzvj environment) {
    }

    public static zzaq zza(zzgr$zzd statement) {
        return zzaq.zzc;
    }

    public static int zzb(double value) {
        return (int) value;
    }
}
