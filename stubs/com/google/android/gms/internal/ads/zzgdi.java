package com.google.android.gms.internal.ads;

/** Stand-in for ads future task zzgdi (runs nothing): the members the app's classes use; no ads. */
public class zzgdi implements Runnable {
    public zzgdi(zzfin task) {}

    @Override
    public void run() {}
}
