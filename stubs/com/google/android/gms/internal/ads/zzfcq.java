package com.google.android.gms.internal.ads;

/** Stand-in for ads adapter exception zzfcq: the members the app's classes use; no ads. */
public class zzfcq extends Exception {
}
