/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzaby: a serialized key format */
package com.google.android.gms.internal.pal;

public final class zzaby {
    private zzaby() {
    }
}
