/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzkv: primitive-set annotations */
package com.google.android.gms.internal.pal;

public final class zzkv {
    private zzkv() {
    }
}
