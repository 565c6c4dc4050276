package com.google.android.gms.internal.ads;

/** Stand-in for ads request-queue logger zzapy (logs nothing): the members the app's classes use; no ads. */
public class zzapy {
    public static boolean zzb;

    public static void zza(String format, Object... args) {}

    public static void zzb(String format, Object... args) {}

    public static void zzd(String format, Object... args) {}
}
