/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzvo: key data (type url, value, material type) */
package com.google.android.gms.internal.pal;

public final class zzvo {
    private zzvo() {
    }

    public static zzacv zza() {
        return new zzacv();
    }

    public static void zzh(zzvo keyData, String typeUrl) {
    }

    public static void zzi(zzvo keyData, zzabv value) {
    }

    public static void zzj(zzvo keyData, zzvn materialType) {
    }

    public zzvn zzc() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public zzabv zzf() {
        return null;
    }
}
