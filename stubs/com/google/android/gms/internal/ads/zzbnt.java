package com.google.android.gms.internal.ads;

/** Stand-in for ads JS engine zzbnt (runs nothing): the members the app's classes use; no ads. */
public class zzbnt extends zzbmw {
}
