/* Stand-in for Play services' telemetry service proxy zai: its binder and interface descriptor. */
package com.google.android.gms.common.internal.service;

import android.os.IBinder;

public final class zai {
    public IBinder zaa;
    public String zab;
}
