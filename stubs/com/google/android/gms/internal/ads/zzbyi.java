package com.google.android.gms.internal.ads;

/** Stand-in for ads signal service zzbyi (type only): the members the app's classes use; no ads. */
public class zzbyi {
}
