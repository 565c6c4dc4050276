package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbyi;

/** Stand-in for ads service locator zzv: the members the app's classes use; no ads. */
public class zzv {
    private static final zzv INSTANCE = new zzv();

    public static zzv zzp() {
        return INSTANCE;
    }

    public zzj zzi() {
        return new zzj();
    }

    public static Clock zzC() {
        return null;
    }

    public static zzbyi zzo() {
        return new zzbyi();
    }

    public static void zzq() {}
}
