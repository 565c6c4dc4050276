package com.google.android.gms.internal.ads;

/** Stand-in for ads AES-GCM parameters zzgfu: the members the app's classes use; no ads. */
public class zzgfu {
    public zzgfu(int keySize, int ivSize, zzgfs variant) {}
}
