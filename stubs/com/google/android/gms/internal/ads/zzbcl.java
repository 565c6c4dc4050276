package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for ads flag registry zzbcl: the flags the merged classes read, all off / empty; no ads. */
public class zzbcl {
    public static final zzbbw zzaE = new zzbbw();
    public static final zzbbw zzaF = new zzbbw();
    public static final zzbbw zzaL = new zzbbw();
    public static final zzbbw zzck = new zzbbw();
    public static final zzbbw zzcl = new zzbbw();
    public static final zzbbw zziv = new zzbbw();

    public static void zza(Context context) {}
}
