/* Stand-in for Play services' field-map entry zam (a name and its field): type and parcel creator. */
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class zam extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zam> CREATOR = creator(zam[]::new);

    public zam(int version, String key, FastJsonResponse$Field field) {
    }
}
