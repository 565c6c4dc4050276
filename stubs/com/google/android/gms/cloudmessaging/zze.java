package com.google.android.gms.cloudmessaging;

import java.util.concurrent.Executor;

/** Stand-in for Play services' cloud-messaging type zze: the direct executor zza$1 that the merged classes pass on. */
public final class zze {
    public static final Executor zza$1 = Runnable::run;

    private zze() {
    }
}
