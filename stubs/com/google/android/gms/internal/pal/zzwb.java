/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzwb: a keyset; empty here */
package com.google.android.gms.internal.pal;

import java.util.Collections;
import java.util.List;

public final class zzwb {
    private zzwb() {
    }

    public int zza() {
        return 0;
    }

    public int zzc() {
        return 0;
    }

    public List<zzwa> zzg() {
        return Collections.emptyList();
    }
}
