package com.google.android.gms.internal.ads;

/** Stand-in for ads component provider zzcni: the members the app's classes use; no ads. */
public class zzcni {
    public zzcni(Object a, Object b, Object c, Object d, Object e) {}

    public zzcni(Object a, Object b, Object c, Object d, Object e, int kind) {}
}
