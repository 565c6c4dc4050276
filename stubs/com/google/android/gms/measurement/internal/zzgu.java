package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Play services' measurement network callback zzgu, as the merged classes implement it. */
public interface zzgu {
    void zza(String name, int status, IOException error, byte[] body, Map<?, ?> headers);
}
