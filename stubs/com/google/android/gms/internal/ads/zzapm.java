package com.google.android.gms.internal.ads;

/** Stand-in for ads network request zzapm (never sent): the members the app's classes use; no ads. */
public class zzapm {
    public String zzj() {
        return null;
    }

    public void zzm(String marker) {}

    public void zzu(zzapl listener) {}
}
