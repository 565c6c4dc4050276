package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;

import java.util.HashMap;

/** Stand-in for Play services' internal measurement Gservices reader zzke: no Gservices here, so lookups find nothing. */
public class zzke {
    public zzke(int kind) {
    }

    public static String zza(ContentResolver resolver, String key) throws zzhd {
        return null;
    }

    public static HashMap<String, String> zza(ContentResolver resolver, String[] prefixes, zzke filter) throws zzhd {
        return new HashMap<>();
    }
}
