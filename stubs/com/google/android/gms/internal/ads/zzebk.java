package com.google.android.gms.internal.ads;

/** Stand-in for ads offline-ping writer zzebk (writes nothing): the members the app's classes use; no ads. */
public class zzebk {
    public void zze(zzge task) {}
}
