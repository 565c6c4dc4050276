/* Stand-in for Play services' Feature (a named API feature): type and parcel creator only. */
package com.google.android.gms.common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = creator(Feature[]::new);

    private Feature() {
    }
}
