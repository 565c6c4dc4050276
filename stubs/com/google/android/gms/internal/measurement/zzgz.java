package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/** Stand-in for Play services' internal measurement Gservices observer zzgz: changes are ignored. */
public class zzgz extends ContentObserver {
    public zzgz(zzgx gservices, int kind) {
        super(null);
    }
}
