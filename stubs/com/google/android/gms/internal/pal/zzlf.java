/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzlf: the registry of wrappers and key managers, empty here */
package com.google.android.gms.internal.pal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class zzlf {
    public static final AtomicReference<Object> zzb = new AtomicReference<>();
    public static final ConcurrentHashMap<Class<?>, Object> zzf = new ConcurrentHashMap<>();

    private zzlf() {
    }
}
