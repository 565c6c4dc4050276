/* Stand-in for the consent SDK's internal zzbw (a provided dependency): a type only. */
package com.google.android.gms.internal.consent_sdk;

public final class zzbw {
    private zzbw() {
    }
}
