package com.google.android.gms.internal.ads;

/** Stand-in for ads adapter listener zzedc: the members the app's classes use; no ads. */
public class zzedc {
    public void zzb(zzfca ad, zzfbo config, zzecz state) {}
}
