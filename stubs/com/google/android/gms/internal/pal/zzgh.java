/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzgh: a flag provider holding its flag store */
package com.google.android.gms.internal.pal;

public final class zzgh {
    public zzgi zza;
}
