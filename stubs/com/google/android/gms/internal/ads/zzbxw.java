package com.google.android.gms.internal.ads;

/** Stand-in for ads provider factory zzbxw: the members the app's classes use; no ads. */
public class zzbxw {
    public zzbxw(Object first, Object second, int kind) {}
}
