/* Stand-in for Play services' field-map entry list zal: type and parcel creator. */
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

import java.util.ArrayList;

public final class zal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zal> CREATOR = creator(zal[]::new);

    public zal(int version, String className, ArrayList<zam> fields) {
    }
}
