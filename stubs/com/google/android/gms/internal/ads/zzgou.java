package com.google.android.gms.internal.ads;

/** Stand-in for ads HMAC variant zzgou: the members the app's classes use; no ads. */
public class zzgou {
    public static final zzgou zzd = new zzgou();
}
