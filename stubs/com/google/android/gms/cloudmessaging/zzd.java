package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

/** Stand-in for Play services' cloud-messaging messenger wrapper zzd: holds the binder, sends nothing. */
public class zzd {
    public zzd(IBinder binder) {
    }
}
