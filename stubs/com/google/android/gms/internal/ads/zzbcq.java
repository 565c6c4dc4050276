package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for ads-named settings controller zzbcq that the merged classes read: the members the app's classes use; no ads. */
public class zzbcq {
    public Object zza;
    public Object zzb;
    public Object zzd;
    public Object zze;
    public Object zzh;
    public Object zzi;

    public static void logSettings(String message, JSONObject json) {}
}
