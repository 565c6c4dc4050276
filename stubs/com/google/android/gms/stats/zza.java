package com.google.android.gms.stats;

/** Stand-in for Play services' stats task zza: a daily task that does nothing. */
public class zza implements Runnable {
    public zza(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
