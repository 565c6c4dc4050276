package com.google.android.gms.internal.ads;

/** Stand-in for ads JS argument converter zzbnz: the members the app's classes use; no ads. */
public class zzbnz {
    public Object zzb_3(Object value) {
        return null;
    }
}
