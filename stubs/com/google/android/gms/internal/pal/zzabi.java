/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzabi: the proto message base */
package com.google.android.gms.internal.pal;

public abstract class zzabi implements zzaef {
    public zzabv zzaI() {
        return null;
    }
}
