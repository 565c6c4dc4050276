/* Stand-in for Play services' BinderWrapper: built from a parcel by the merged creator; holds nothing. */
package com.google.android.gms.common.internal;

import android.os.Parcel;

public final class BinderWrapper {
    public BinderWrapper(Parcel parcel) {
    }
}
