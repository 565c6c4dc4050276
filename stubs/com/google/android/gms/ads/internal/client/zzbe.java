package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbcl;

/** Stand-in for the ads flag reader zzbe: every flag reads as off (the one list flag as empty). */
public class zzbe {
    private static final zzbe INSTANCE = new zzbe();

    public static zzbe zzc() {
        return INSTANCE;
    }

    public Object zza(zzbbw flag) {
        return flag == zzbcl.zzaF ? "" : Boolean.FALSE;
    }
}
