/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzwa: a keyset entry */
package com.google.android.gms.internal.pal;

public final class zzwa {
    private zzwa() {
    }

    public int zza() {
        return 0;
    }

    public zzvo zzc() {
        return null;
    }

    public boolean zzh() {
        return false;
    }

    public int zzi() {
        return 0;
    }

    public int zzj() {
        return 0;
    }
}
