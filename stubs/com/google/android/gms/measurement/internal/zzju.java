package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' measurement trigger registrar zzju: the state the merged classes read and write; nothing is registered. */
public class zzju {
    public Object inUseObjects;
    public boolean zzh;
    public int zzi = 1;
    public zzkj zzj;
    public boolean zzm;
    private final List<zzog> pending = new ArrayList<>();

    public void zzv() {
    }

    public void zzav() {
    }

    public zzgo zzj() {
        return new zzgo();
    }

    public zzha zzk() {
        return new zzha();
    }

    public List<zzog> zzan() {
        return pending;
    }
}
