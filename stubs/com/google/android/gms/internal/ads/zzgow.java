package com.google.android.gms.internal.ads;

/** Stand-in for ads HMAC parameters zzgow: the members the app's classes use; no ads. */
public class zzgow {
    public zzgow(int keySize, int tagSize, zzgou variant, zzgot hashType) {}
}
