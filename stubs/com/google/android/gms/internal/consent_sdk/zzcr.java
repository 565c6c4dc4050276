/* Stand-in for the consent SDK's internal zzcr: its shared main-thread handler and synchronization context. */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import io.grpc.SynchronizationContext;

public final class zzcr {
    public static final Handler zza = new Handler(Looper.getMainLooper());
    public static final SynchronizationContext zzb = null;

    private zzcr() {
    }
}
