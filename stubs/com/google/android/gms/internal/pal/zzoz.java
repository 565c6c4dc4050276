/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzoz: a key factory */
package com.google.android.gms.internal.pal;

public final class zzoz {
    private zzoz() {
    }

    public zzaef zzb(zzaby serializedFormat) throws zzadi {
        return null;
    }

    public void zzd(zzaef format) {
    }

    public zzaef zza(zzaef format) {
        return null;
    }
}
