package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement number value zzai: holds its Double (zza). */
public class zzai implements zzaq {
    public final Double zza;

    public zzai(Double value) {
        this.zza = value;
    }
}
