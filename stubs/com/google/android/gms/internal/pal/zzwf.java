/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzwf: a key description (type url, status, prefix, id) */
package com.google.android.gms.internal.pal;

public final class zzwf {
    private zzwf() {
    }

    public static zzacv zza$1() {
        return new zzacv();
    }

    public static void zzd(zzwf info, String typeUrl) {
    }

    public static void zze(zzwf info, int keyId) {
    }

    public static void zzf(zzwf info, int prefix) {
    }

    public static void zzg(zzwf info, int status) {
    }
}
