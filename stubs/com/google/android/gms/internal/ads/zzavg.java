package com.google.android.gms.internal.ads;

/** Stand-in for ads response delivery zzavg (type only): the members the app's classes use; no ads. */
public class zzavg {
}
