package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zzvj;

import java.util.List;

/** Stand-in for Play services' internal measurement callable value zzar, as the merged classes call it. */
public interface zzar extends zzaq {
    zzaq zza(zzvj scope, List<?> arguments);
}
