package com.google.android.gms.internal.ads;

/** Stand-in for ads JS call zzbok: its converter and function name; no ads. */
public class zzbok {
    public Object zzb;
    public Object zzd;
}
