package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zzvj;

/** Stand-in for Play services' internal measurement interface zzbm, as the merged classes implement it. */
public interface zzbm {
    zzvj zza(zzaq value);
}
