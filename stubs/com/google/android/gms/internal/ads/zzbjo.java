package com.google.android.gms.internal.ads;

/** Stand-in for ads JS callback registry zzbjo (keeps nothing): the members the app's classes use; no ads. */
public class zzbjo {
    public static final zzbjo zzo_2 = new zzbjo();

    public void zzc(String id, zzboj callback) {}
}
