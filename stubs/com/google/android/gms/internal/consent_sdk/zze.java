/* Stand-in for the consent SDK's internal zze (built on a synchronization context). */
package com.google.android.gms.internal.consent_sdk;

import io.grpc.SynchronizationContext;

public final class zze {
    public zze(SynchronizationContext context) {
    }
}
