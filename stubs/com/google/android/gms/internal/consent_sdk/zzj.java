/* Stand-in for the consent SDK's consent information zzj: its lock and its "update in progress" flag. */
package com.google.android.gms.internal.consent_sdk;

public final class zzj {
    public final Object zze = new Object();
    public boolean zzg;
}
