/* Stand-in for Play services' GoogleApiAvailabilityLight: Play services are never present here. */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight zza = new GoogleApiAvailabilityLight();

    /** Always 1 (service missing): there are no Play services on this host. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 1;
    }
}
