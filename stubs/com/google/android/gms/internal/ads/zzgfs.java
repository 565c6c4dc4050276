package com.google.android.gms.internal.ads;

/** Stand-in for ads AES-GCM variant zzgfs: the members the app's classes use; no ads. */
public class zzgfs {
    public static final zzgfs zzc = new zzgfs();
}
