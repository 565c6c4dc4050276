package com.google.android.gms.internal.ads;

/** Stand-in for ads component provider zzchd: the members the app's classes use; no ads. */
public class zzchd {
    public zzchd(zzche component, int kind) {}
}
