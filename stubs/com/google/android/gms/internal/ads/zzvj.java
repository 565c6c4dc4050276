package com.google.android.gms.internal.ads;

import java.util.HashMap;

/** Stand-in for the script scope zzvj that the merged classes build: the members the app's classes use; no ads. */
public class zzvj {
    public final HashMap<String, Object> zzd = new HashMap<>();

    public zzvj(zzvj parent, Object commands) {}

    public zzvj zza() {
        return new zzvj(this, null);
    }

    public void zza(String name, Object value) {}

    public void zzc(String name, Object value) {}
}
