/* Stand-in for the consent SDK's internal zzbu (built from a dependency, a handler and an RPC value). */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class zzbu {
    public zzbu(zzbw dependency, Handler handler, Object rpcValue) {
    }
}
