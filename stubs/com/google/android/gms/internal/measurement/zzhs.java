package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for Play services' internal measurement content observer zzhs: changes are ignored. */
public class zzhs extends ContentObserver {
    public zzhs(Handler handler) {
        super(handler);
    }
}
