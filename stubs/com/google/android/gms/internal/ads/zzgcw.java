package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledFuture;

/** Stand-in for ads scheduled future zzgcw: the members the app's classes use; no ads. */
public class zzgcw {
    public zzgcw(zzgdi task, ScheduledFuture future) {}
}
