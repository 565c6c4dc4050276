/* Stand-in for the consent SDK's factory interface zzdn (the merged classes implement it as zza_3). */
package com.google.android.gms.internal.consent_sdk;

public interface zzdn {
    Object zza_3();
}
