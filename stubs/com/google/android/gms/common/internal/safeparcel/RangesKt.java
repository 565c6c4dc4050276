/* Stand-in for Play services' safe-parcel writer (zaa.java calls it under the name RangesKt): writes
   the field layout that MathKt reads. zza begins an object or variable-size field (header with the
   size to come, returns where its body starts), zzb fills in that size, zzc writes a fixed-size
   field's header. Null values are not written, so the reader keeps its default for them. */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RangesKt {
    private RangesKt() {
    }

    /** Begins field {@code id} (20293 for an object) whose size is filled in by zzb; returns where its body starts. */
    public static int zza(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field or object begun at {@code start} (the value zza returned) by writing its size. */
    public static void zzb(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of field {@code id} whose body is {@code size} bytes. */
    public static void zzc(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = zza(id, parcel);
        parcel.writeString(value);
        zzb(start, parcel);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = zza(id, parcel);
        parcel.writeStrongBinder(value);
        zzb(start, parcel);
    }

    public static void writeBundle(int id, Bundle value, Parcel parcel) {
        if (value == null) {
            return;
        }
        int start = zza(id, parcel);
        parcel.writeBundle(value);
        zzb(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = zza(id, parcel);
        value.writeToParcel(parcel, flags);
        zzb(start, parcel);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = zza(id, parcel);
        parcel.writeTypedArray(value, flags);
        zzb(start, parcel);
    }
}
