package com.google.android.gms.internal.ads;

/** Stand-in for ads provider factory zzbya: the members the app's classes use; no ads. */
public class zzbya {
    public zzbya(zzhes clock, zzheq provider) {}
}
