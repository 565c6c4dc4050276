/* Stand-in for the consent SDK's provider interface zzdm. */
package com.google.android.gms.internal.consent_sdk;

public interface zzdm {
    Object zza_3();
}
