package com.google.android.gms.internal.ads;

/** Stand-in for ads component provider zzcho: the members the app's classes use; no ads. */
public class zzcho {
    public zzcho(zzheq shared, zzche component, int kind) {}
}
