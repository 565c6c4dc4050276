package com.google.android.gms.internal.ads;

/** Stand-in for ads component graph zzcih: the providers the merged classes read; no ads. */
public class zzcih {
    public zzheq zzz;
    public zzche zzh;
    public zzheq zze;
    public zzheq zzal;
}
