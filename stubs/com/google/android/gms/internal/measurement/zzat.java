package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' internal measurement call value zzat: its name (zza) and arguments (zzb). */
public class zzat implements zzaq {
    public String zza;
    public List<zzaq> zzb = new ArrayList<>();
}
