/* Stand-in base for Play services' safe-parcelable types: writes an empty object in the layout
   RangesKt/MathKt use (the stand-ins hold no fields to send); CREATORs made by creator() read such an
   object back as null. */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RangesKt.zzb(RangesKt.zza(MathKt.OBJECT_HEADER, parcel), parcel);
    }

    /** A creator that passes over one object and gives null (a stand-in rebuilds nothing). */
    protected static <T> Parcelable.Creator<T> creator(IntFunction<T[]> newArray) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                parcel.setDataPosition(MathKt.validateObjectHeader(parcel));
                return null;
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }
}
