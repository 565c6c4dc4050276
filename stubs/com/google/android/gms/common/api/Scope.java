/* Stand-in for Play services' Scope (an OAuth scope): type and parcel creator only. */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class Scope extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = creator(Scope[]::new);

    private Scope() {
    }
}
