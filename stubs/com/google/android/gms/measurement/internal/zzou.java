package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Play services' measurement service zzou: no runtime (zzm is null), nothing is scheduled or uploaded. */
public class zzou {
    public zzic zzm;

    public Scheduler zzl() {
        return new Scheduler();
    }

    public void zza(String name, int status, IOException error, byte[] body, Map<?, ?> headers) {
    }

    /** The worker returned by zzl(): work handed to it is dropped. */
    public static class Scheduler {
        public void zzb(Runnable work) {
        }
    }
}
