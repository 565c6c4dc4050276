/* Stand-in for Play services' converter entry zac (a string and its int): type and parcel creator. */
package com.google.android.gms.common.server.converter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class zac extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zac> CREATOR = creator(zac[]::new);

    public zac(int version, String key, int value) {
    }
}
