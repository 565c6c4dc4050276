/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzjz: a keyset handle; holds no keyset here */
package com.google.android.gms.internal.pal;

public final class zzjz {
    private zzjz() {
    }

    public zzwb zzb() {
        return null;
    }
}
