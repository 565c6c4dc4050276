/* Stand-in for Play services' FastJsonResponse field description (imported by zaa.java as the top-level
   name FastJsonResponse$Field): type and parcel creator. */
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class FastJsonResponse$Field extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FastJsonResponse$Field> CREATOR = creator(FastJsonResponse$Field[]::new);

    private FastJsonResponse$Field() {
    }
}
