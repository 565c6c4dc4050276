/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzabv: an immutable byte string */
package com.google.android.gms.internal.pal;

public final class zzabv {
    private zzabv() {
    }
}
