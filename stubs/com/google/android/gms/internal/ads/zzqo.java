package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

/** Stand-in for ads map helper zzqo: the members the app's classes use; no ads. */
public class zzqo {
    public static LinkedHashMap zzb_3(int expectedSize) {
        return new LinkedHashMap<>();
    }
}
