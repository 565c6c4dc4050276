package com.google.android.gms.internal.measurement;

import android.net.Uri;

/** Stand-in for Play services' internal measurement type zzgw: the Gservices content Uri the merged classes observe. */
public final class zzgw {
    public static final Uri zza = Uri.parse("content://com.google.android.gsf.gservices");

    private zzgw() {
    }
}
