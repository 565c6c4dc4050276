package com.google.android.gms.internal.atv_ads_framework;

/** Stand-in for a TV ads event value zzn (type only): the members the app's classes use; no ads. */
public class zzn {
}
