package com.google.android.gms.internal.ads;

/** Stand-in for ads provider factory zzbxy: the members the app's classes use; no ads. */
public class zzbxy {
    public zzbxy(Object first, Object second, Object third, int kind) {}
}
