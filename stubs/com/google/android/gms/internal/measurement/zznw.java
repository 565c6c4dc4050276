/*
 * Declares thirty static final Flag fields, each built once at class load from a zero long, false
 * or an empty string.
 */
package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement type zznw: the flags the merged classes read, each a fixed empty default; no Play services. */
public final class zznw implements zznt {
    public static final Flag zza = new Flag(0L);
    public static final Flag zzaa = new Flag(false);
    public static final Flag zzab = new Flag("");
    public static final Flag zzac = new Flag(0L);
    public static final Flag zzae = new Flag(0L);
    public static final Flag zzaf = new Flag("");
    public static final Flag zzag = new Flag(0L);
    public static final Flag zzah = new Flag(0L);
    public static final Flag zzai = new Flag(0L);
    public static final Flag zzal = new Flag(0L);
    public static final Flag zzaq = new Flag("");
    public static final Flag zzat = new Flag("");
    public static final Flag zzaw = new Flag(0L);
    public static final Flag zzax = new Flag(0L);
    public static final Flag zzay = new Flag(0L);
    public static final Flag zzaz = new Flag(0L);
    public static final Flag zzbd = new Flag(0L);
    public static final Flag zzbg = new Flag(0L);
    public static final Flag zzbh = new Flag(0L);
    public static final Flag zzbm = new Flag("");
    public static final Flag zzd = new Flag(0L);
    public static final Flag zzk = new Flag(0L);
    public static final Flag zzo = new Flag(0L);
    public static final Flag zzp = new Flag(0L);
    public static final Flag zzq = new Flag(0L);
    public static final Flag zzr = new Flag(0L);
    public static final Flag zzu = new Flag(0L);
    public static final Flag zzv = new Flag(0L);
    public static final Flag zzw = new Flag(0L);
    public static final Flag zzx = new Flag(0L);
}
