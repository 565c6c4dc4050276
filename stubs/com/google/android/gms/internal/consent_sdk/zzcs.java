/* Stand-in for the consent SDK's internal zzcs: a null check on a provided value. */
package com.google.android.gms.internal.consent_sdk;

public final class zzcs {
    private zzcs() {
    }

    public static void zza(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
