package com.google.android.gms.internal.ads;

/** Stand-in for ads view state zzcqx (type only): the members the app's classes use; no ads. */
public class zzcqx {
}
