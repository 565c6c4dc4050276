/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzlc: a primitive wrapper */
package com.google.android.gms.internal.pal;

public final class zzlc {
    private zzlc() {
    }

    public Class<?> zza() {
        return null;
    }

    public Object zzc(zznz primitives) {
        return null;
    }
}
