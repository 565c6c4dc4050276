/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzwg: a keyset description (primary id, keys) */
package com.google.android.gms.internal.pal;

public final class zzwg {
    private zzwg() {
    }

    public static zzacv zza$1() {
        return new zzacv();
    }

    public static void zzd(zzwg info, int primaryKeyId) {
    }

    public static void zze(zzwg info, zzwf keyInfo) {
    }
}
