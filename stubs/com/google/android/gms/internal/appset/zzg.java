/* Stand-in for Play services' app set service proxy zzg: its binder. */
package com.google.android.gms.internal.appset;

import android.os.IBinder;

public final class zzg {
    public IBinder zza;
}
