package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;

/** Stand-in for Play services' cloud-messaging type zzx: the continuation zza, absent (null) since no push service is here. */
public final class zzx {
    public static final SuccessContinuation<Bundle, Bundle> zza = null;

    private zzx() {
    }
}
