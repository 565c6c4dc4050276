package com.google.android.gms.internal.ads;

/** Stand-in for ads offline-ping write task zzge: the members the app's classes use; no ads. */
public class zzge {
    public zzge(int kind, zzebk writer, Object entry) {}
}
