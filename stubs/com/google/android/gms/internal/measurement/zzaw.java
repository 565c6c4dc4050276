package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zzvj;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' internal measurement command group zzaw: the command list zza; running a command gives the empty value. */
public class zzaw {
    public final ArrayList<zzbv> zza = new ArrayList<>();

    public zzaw(int group) {
    }

    public zzaq zza(String name, zzvj environment, List<zzaq> arguments) {
        return zzaq.zzc;
    }
}
