/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzrb: monitoring annotations; its empty instance */
package com.google.android.gms.internal.pal;

public final class zzrb {
    public static final zzrb zza = new zzrb();

    private zzrb() {
    }
}
