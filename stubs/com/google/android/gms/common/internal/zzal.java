/* Stand-in for Play services' one-int parcelable zzal. */
package com.google.android.gms.common.internal;

public final class zzal {
    public zzal(int value) {
    }
}
