/* Stand-in for Play services' precondition helper zzah. */
package com.google.android.gms.common.internal;

public final class zzah {
    private zzah() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
