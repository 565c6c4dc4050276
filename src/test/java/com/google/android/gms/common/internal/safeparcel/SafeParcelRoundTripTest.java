package com.google.android.gms.common.internal.safeparcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the stand-in safe-parcel writer (RangesKt) writes, the reader (MathKt) reads back. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelRoundTripTest {

    private static char id(int header) {
        return (char) header;
    }

    @Test
    public void fieldsWrittenAreReadBackInAnyOrderAndUnknownOnesAreSkipped() {
        Parcel parcel = Parcel.obtain();
        IBinder binder = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Account account = new Account("a@example.com", "com.example");

        int start = RangesKt.zza(20293, parcel);
        RangesKt.zzc(parcel, 1, 4);
        parcel.writeInt(42);
        RangesKt.writeString(parcel, 2, "hello");
        RangesKt.zzc(parcel, 99, 8);          // a field the reader does not know
        parcel.writeLong(7L);
        RangesKt.writeIBinder(parcel, 3, binder);
        RangesKt.writeBundle(4, bundle, parcel);
        RangesKt.writeParcelable(parcel, 5, account, 0);
        RangesKt.zzc(parcel, 6, 4);
        parcel.writeInt(1);
        RangesKt.zzc(parcel, 7, 8);
        parcel.writeLong(-5L);
        RangesKt.writeString(parcel, 8, null); // not written
        RangesKt.writeTypedArray(parcel, 9, new Scope[0], 0);
        RangesKt.zzb(start, parcel);
        int end = parcel.dataPosition();
        parcel.writeInt(12345);                 // what follows the object

        parcel.setDataPosition(0);
        int objectEnd = MathKt.validateObjectHeader(parcel);
        assertEquals(end, objectEnd);
        int number = 0;
        String text = null;
        String absent = "default";
        IBinder readBinder = null;
        Bundle readBundle = null;
        Account readAccount = null;
        boolean flag = false;
        long big = 0;
        Scope[] scopes = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = parcel.readInt();
            switch (id(header)) {
                case 1: number = MathKt.readInt(header, parcel); break;
                case 2: text = MathKt.createString(header, parcel); break;
                case 3: readBinder = MathKt.readIBinder(header, parcel); break;
                case 4: readBundle = MathKt.createBundle(header, parcel); break;
                case 5: readAccount = MathKt.createParcelable(parcel, header, Account.CREATOR); break;
                case 6: flag = MathKt.readBoolean(header, parcel); break;
                case 7: big = MathKt.readLong(header, parcel); break;
                case 8: absent = MathKt.createString(header, parcel); break;
                case 9: scopes = MathKt.createTypedArray(parcel, header, Scope.CREATOR); break;
                default: MathKt.skipUnknownField(header, parcel); break;
            }
        }
        MathKt.ensureAtEnd(objectEnd, parcel);
        assertEquals(42, number);
        assertEquals("hello", text);
        assertEquals("default", absent);
        assertEquals(binder, readBinder);
        assertEquals("v", readBundle.getString("k"));
        assertEquals(account, readAccount);
        assertTrue(flag);
        assertEquals(-5L, big);
        assertEquals(0, scopes.length);
        assertEquals(12345, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void arraysListsAndBoxedLongs() {
        Parcel parcel = Parcel.obtain();
        int start = RangesKt.zza(20293, parcel);
        int field = RangesKt.zza(1, parcel);
        parcel.writeStringArray(new String[] {"a", "b"});
        RangesKt.zzb(field, parcel);
        field = RangesKt.zza(2, parcel);
        parcel.writeIntArray(new int[] {3, 4, 5});
        RangesKt.zzb(field, parcel);
        RangesKt.zzc(parcel, 3, 8);
        parcel.writeLong(9L);
        RangesKt.zzc(parcel, 4, 0);            // a boxed long written as absent
        field = RangesKt.zza(5, parcel);
        parcel.writeTypedList(new ArrayList<Feature>());
        RangesKt.zzb(field, parcel);
        RangesKt.zzb(start, parcel);

        parcel.setDataPosition(0);
        int end = MathKt.validateObjectHeader(parcel);
        String[] strings = null;
        int[] ints = null;
        Long present = null;
        Long absent = 1L;
        ArrayList<Feature> features = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (id(header)) {
                case 1: strings = MathKt.createStringArray(header, parcel); break;
                case 2: ints = MathKt.createIntArray(header, parcel); break;
                case 3: present = MathKt.readLongObject(header, parcel); break;
                case 4: absent = MathKt.readLongObject(header, parcel); break;
                case 5: features = MathKt.createTypedList(parcel, header, Feature.CREATOR); break;
                default: MathKt.skipUnknownField(header, parcel); break;
            }
        }
        MathKt.ensureAtEnd(end, parcel);
        assertArrayEquals(new String[] {"a", "b"}, strings);
        assertArrayEquals(new int[] {3, 4, 5}, ints);
        assertEquals(Long.valueOf(9L), present);
        assertNull(absent);
        assertTrue(features.isEmpty());
        parcel.recycle();
    }

    @Test
    public void sizesOf0xFFFFAndMoreGoInTheNextInt() {
        Parcel parcel = Parcel.obtain();
        RangesKt.zzc(parcel, 3, 0x10000);
        RangesKt.zzc(parcel, 4, 0xFFFE);
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0003, parcel.readInt());
        assertEquals(0x10000, parcel.readInt());
        assertEquals((0xFFFE << 16) | 4, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void stringLongerThanTheShortSizeIsSkippedWhole() {
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 40000; i++) {
            longText.append('x');
        }
        Parcel parcel = Parcel.obtain();
        int start = RangesKt.zza(20293, parcel);
        RangesKt.writeString(parcel, 1, longText.toString());
        RangesKt.zzc(parcel, 2, 4);
        parcel.writeInt(8);
        RangesKt.zzb(start, parcel);
        parcel.setDataPosition(0);
        int end = MathKt.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (id(header) == 2) {
                value = MathKt.readInt(header, parcel);
            } else {
                MathKt.skipUnknownField(header, parcel);
            }
        }
        MathKt.ensureAtEnd(end, parcel);
        assertEquals(8, value);
        parcel.recycle();
    }

    @Test
    public void aWrongObjectHeaderOrSizeIsRejected() {
        Parcel parcel = Parcel.obtain();
        int start = RangesKt.zza(1234, parcel);
        RangesKt.zzb(start, parcel);
        parcel.setDataPosition(0);
        try {
            MathKt.validateObjectHeader(parcel);
            fail("a header id other than 20293 must be rejected");
        } catch (BadParcelableException expected) {
            // rejected
        }
        parcel.recycle();

        parcel = Parcel.obtain();
        RangesKt.zzc(parcel, 1, 8);
        parcel.writeLong(1L);
        parcel.setDataPosition(0);
        try {
            MathKt.readInt(parcel.readInt(), parcel);
            fail("an int field of size 8 must be rejected");
        } catch (BadParcelableException expected) {
            // rejected
        }
        parcel.recycle();
    }

    @Test
    public void standInParcelablesWriteAnEmptyObjectThatTheirCreatorPassesOver() {
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(new ConnectionResult[] {ConnectionResult.RESULT_SUCCESS}, 0);
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        ConnectionResult[] results = parcel.createTypedArray(ConnectionResult.CREATOR);
        assertEquals(1, results.length);
        assertNull(results[0]);
        assertEquals(77, parcel.readInt());
        assertFalse(parcel.dataAvail() > 0);
        parcel.recycle();
    }
}
