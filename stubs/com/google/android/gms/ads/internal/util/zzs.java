package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ads util zzs: the members the app's classes use; no ads. */
public class zzs {
    public static Map zzw(String keys) {
        return new HashMap<>();
    }
}
