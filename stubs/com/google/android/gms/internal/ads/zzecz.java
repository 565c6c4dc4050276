package com.google.android.gms.internal.ads;

/** Stand-in for ads adapter state zzecz (type only): the members the app's classes use; no ads. */
public class zzecz {
}
