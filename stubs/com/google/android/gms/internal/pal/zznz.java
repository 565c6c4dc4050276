/* Stand-in for the PAL SDK's bundled crypto (keyset) type zznz: a primitive set */
package com.google.android.gms.internal.pal;

import java.util.Map;

public final class zznz {
    public zznz(Map<?, ?> entries, zzkv annotations, zzrb monitoring, Class<?> primitiveClass) {
    }
}
