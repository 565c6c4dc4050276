/* Stand-in for Play services' StringToIntConverter (a JSON field converter): type and parcel creator. */
package com.google.android.gms.common.server.converter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

import java.util.ArrayList;

public final class StringToIntConverter extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringToIntConverter> CREATOR = creator(StringToIntConverter[]::new);

    public StringToIntConverter(int version, ArrayList<zac> entries) {
    }
}
