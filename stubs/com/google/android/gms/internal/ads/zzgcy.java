package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for ads scheduling executor zzgcy: the members the app's classes use; no ads. */
public class zzgcy implements zzgct {
    public ScheduledExecutorService zza;
}
