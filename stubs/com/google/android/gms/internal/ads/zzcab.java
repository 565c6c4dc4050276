package com.google.android.gms.internal.ads;

/** Stand-in for ads result holder zzcab: the members the app's classes use; no ads. */
public class zzcab {
    public void zzd(Throwable error) {}
}
