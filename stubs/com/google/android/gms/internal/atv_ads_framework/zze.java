package com.google.android.gms.internal.atv_ads_framework;

import com.google.android.datatransport.Transformer;

/** Stand-in for the TV ads event encoder zze (encodes to empty bytes): the members the app's classes use; no ads. */
public class zze implements Transformer<Object, byte[]> {
    public static final zze zza = new zze();

    @Override
    public byte[] apply(Object payload) {
        return new byte[0];
    }
}
