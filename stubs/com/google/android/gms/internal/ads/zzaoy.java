package com.google.android.gms.internal.ads;

/** Stand-in for ads request-queue dispatcher thread zzaoy: the members the app's classes use; no ads. */
public class zzaoy extends Thread {
    public volatile boolean zze;
}
