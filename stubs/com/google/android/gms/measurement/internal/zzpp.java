package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Stand-in for Play services' measurement event listener zzpp, as the merged classes implement it. */
public interface zzpp {
    void zza(String appId, Bundle params, String name);
}
