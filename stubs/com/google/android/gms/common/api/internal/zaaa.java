/* Stand-in for Play services' internal API client state zaaa: the fields and hooks the merged classes use. */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class zaaa {
    public final Lock zam = new ReentrantLock();
    public Bundle zai;
    public ConnectionResult zaj;
    public ConnectionResult zak;
    public boolean zal;
    public ConnectionCallbacks zae;

    public static void zap(zaaa client) {
    }

    public static void zan(zaaa client, int cause) {
    }
}
