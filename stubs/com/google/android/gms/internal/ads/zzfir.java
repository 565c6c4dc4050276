package com.google.android.gms.internal.ads;

/** Stand-in for ads pinger zzfir: its offline writer; no ads. */
public class zzfir {
    public zzebk zza;
}
