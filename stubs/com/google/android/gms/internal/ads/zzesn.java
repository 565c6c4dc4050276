package com.google.android.gms.internal.ads;

/** Stand-in for ads provider zzesn: the members the app's classes use; no ads. */
public class zzesn {
    public zzesn(zzevy value, zzheq stage, zzheq shared, int kind) {}
}
