/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzgr: its two flag-provider slots, empty here */
package com.google.android.gms.internal.pal;

import java.util.concurrent.atomic.AtomicReference;

public final class zzgr {
    public static final AtomicReference<Object> zzb = new AtomicReference<>();
    public static final AtomicReference<Object> zzc = new AtomicReference<>();

    private zzgr() {
    }
}
