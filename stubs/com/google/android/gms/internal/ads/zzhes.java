package com.google.android.gms.internal.ads;

/** Stand-in for ads instance provider zzhes: the members the app's classes use; no ads. */
public class zzhes {
    public static zzhes zza(Object instance) {
        return new zzhes();
    }
}
