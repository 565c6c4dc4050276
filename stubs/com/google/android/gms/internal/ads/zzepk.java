package com.google.android.gms.internal.ads;

/** Stand-in for ads provider zzepk: the members the app's classes use; no ads. */
public class zzepk {
    public zzepk(zzheq shared, zzcvs set) {}
}
