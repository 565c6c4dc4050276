package com.google.android.gms.internal.ads;

/** Stand-in for ads component provider zzcjo: the members the app's classes use; no ads. */
public class zzcjo {
    public zzcjo(zzevy value, int kind) {}
}
