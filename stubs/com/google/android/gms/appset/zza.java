/* Stand-in for Play services' app set ID request zza (two optional strings), written as a safe parcel. */
package com.google.android.gms.appset;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.RangesKt;

public final class zza extends AbstractSafeParcelable {
    private final String first;
    private final String second;

    public zza(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = RangesKt.zza(20293, parcel);
        RangesKt.writeString(parcel, 1, first);
        RangesKt.writeString(parcel, 2, second);
        RangesKt.zzb(start, parcel);
    }
}
