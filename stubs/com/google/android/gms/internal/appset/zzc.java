/* Stand-in for Play services' app set internal zzc: only its class-initialisation marker is read. */
package com.google.android.gms.internal.appset;

public final class zzc {
    public static int $r8$clinit;

    private zzc() {
    }
}
