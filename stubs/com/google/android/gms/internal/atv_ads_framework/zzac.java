package com.google.android.gms.internal.atv_ads_framework;

/** Stand-in for the TV ads event payload zzac: the members the app's classes use; no ads. */
public class zzac {
    public static void zzf(zzac payload, zzn value) {}
}
