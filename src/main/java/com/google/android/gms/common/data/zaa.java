/*
 * Rebuilds many different parcelable types from a Parcel and allocates arrays of them through one
 * creator. The integer id fixed at construction picks the branch in both createFromParcel and
 * newArray: ids 0 to 28 each name a type, and any other id falls to the last branch. Most branches
 * run the same loop. They find the object's end from its header, then read one header int per
 * field and dispatch on its low 16 bits as the field id, passing the whole header to a typed
 * reader. They then check the end and build the object from the collected values. The static zza
 * works the other way for GetServiceRequest, writing its fields under the ids that branch 18 reads
 * back.
 */
package com.google.android.gms.common.data;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.MathKt;
import com.google.android.gms.common.internal.safeparcel.RangesKt;

/**
 * Parcelable creator shared by several types; the type it reads and allocates is chosen by {@code $r8$classId}.
 */
public final class zaa implements Parcelable.Creator {
    /**
     * Chooses which type this creator reads and allocates. It is final, so one instance serves one
     * type for its whole life. Both switches must map each id to the same type, otherwise newArray
     * would return arrays of a different type from the objects that createFromParcel builds.
     */
    public final int $r8$classId;

    /**
     * Any int is accepted without a check. Values outside 0 to 28, negatives included, behave as
     * the default branch, which builds zal objects and zal arrays.
     */
    public zaa(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Serializes a GetServiceRequest under ids 1 to 8 and 10 to 15, in ascending order. No id 9 is
     * written, and the id-18 reader has no id 9 case either. The flags argument i is passed on to
     * every nested typed array and parcelable write.
     */
    public static void zza(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // headerStart is kept unchanged until the closing call at the end. That call needs it to
        // finish the object this call opens.
        int headerStart = RangesKt.zza(20293, parcel);
        // Each raw int field is preceded by zzc with its id and 4. The 4 matches the four-byte int
        // that writeInt puts after it.
        RangesKt.zzc(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.zzc_2);
        RangesKt.zzc(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.zzd);
        RangesKt.zzc(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.zze);
        // The string, binder, array, bundle and parcelable helpers take the id themselves, so no
        // zzc call comes before them. A null value is handed to the helper as is.
        RangesKt.writeString(parcel, 4, getServiceRequest.zzf);
        RangesKt.writeIBinder(parcel, 5, getServiceRequest.zzg);
        RangesKt.writeTypedArray(parcel, 6, getServiceRequest.zzh, i);
        // writeBundle takes its arguments in a different order from the neighbouring helpers: id
        // first, then the value, then the parcel. Keep this in mind when adding or moving a write
        // here.
        RangesKt.writeBundle(7, getServiceRequest.zzi, parcel);
        RangesKt.writeParcelable(parcel, 8, getServiceRequest.zzj, i);
        RangesKt.writeTypedArray(parcel, 10, getServiceRequest.zzk, i);
        RangesKt.writeTypedArray(parcel, 11, getServiceRequest.zzl, i);
        RangesKt.zzc(parcel, 12, 4);
        // The boolean is written as the int 1 or 0 in the same four-byte form as the other ints.
        // The reader takes id 12 and id 14 back with readBoolean.
        parcel.writeInt(getServiceRequest.zzm ? 1 : 0);
        RangesKt.zzc(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.zzn);
        RangesKt.zzc(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.zzo ? 1 : 0);
        RangesKt.writeString(parcel, 15, getServiceRequest.zzp);
        // Closes the object opened with headerStart. Every field write must come before this call,
        // or it would fall outside the object that the reader bounds with its end position.
        RangesKt.zzb(headerStart, parcel);
    }

    /**
     * Builds one object of the type chosen by $r8$classId. In every branch but two, fields may
     * arrive in any order. A repeated id overwrites the earlier value, and an id that never
     * appears leaves its local at its initial value, which is 0, false, null or a stated default.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.$r8$classId) {
            case 0: {
                // The value returned here serves as the end position of this object's data. The
                // loop keeps reading headers until the parcel's position reaches it.
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id. For
                    // example, a header whose low 16 bits equal 2 selects the ParcelFileDescriptor
                    // branch. The full header int is still passed to each reader.
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                // An id this branch does not know is skipped rather than rejected,
                                // so extra fields from a writer do not stop the remaining fields
                                // from being read.
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            parcelFileDescriptor = (ParcelFileDescriptor) MathKt.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                // Compares the read position with the end found from the header once all fields
                // are consumed and before anything is built.
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments follow the field ids in order: id 1, the descriptor from id 2,
                // then id 3. A missing descriptor reaches the constructor as null.
                return new BitmapTeleporter(field1, parcelFileDescriptor, field3);
            }
            case 1:
                // Highlight reads itself from the parcel through its own constructor. This branch
                // has no header loop, end check or unknown-id skipping, so that constructor has to
                // consume exactly what its writer produced.
                return new Highlight(parcel);
            case 2: {
                // Reads ids 1 and 2 as ints and id 3 as a Bundle. A missing id 3 reaches the
                // constructor as a null bundle.
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                bundle = MathKt.createBundle(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.readInt(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            // Uses a switch in place of nested ifs because there are twelve ids. The same rules
            // apply: unknown ids are skipped, later duplicates win, and absent strings stay null.
            case 3: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                // Filled from id 10 as a typed list of Scope. It stays null when the parcel
                // carries no id 10.
                ArrayList scopes = null;
                String field4 = null;
                Uri uri = null;
                String field5 = null;
                String field7 = null;
                String field9 = null;
                String field11 = null;
                String field12 = null;
                // Id 8 is the only 64-bit field in this branch. It is read with readLong and
                // defaults to 0.
                long field8 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = MathKt.readInt(readInt, parcel);
                            break;
                        case 2:
                            field2 = MathKt.createString(readInt, parcel);
                            break;
                        case 3:
                            field3 = MathKt.createString(readInt, parcel);
                            break;
                        case 4:
                            field4 = MathKt.createString(readInt, parcel);
                            break;
                        case 5:
                            field5 = MathKt.createString(readInt, parcel);
                            break;
                        case 6:
                            uri = (Uri) MathKt.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = MathKt.createString(readInt, parcel);
                            break;
                        case 8:
                            field8 = MathKt.readLong(readInt, parcel);
                            break;
                        case 9:
                            field9 = MathKt.createString(readInt, parcel);
                            break;
                        case 10:
                            scopes = MathKt.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = MathKt.createString(readInt, parcel);
                            break;
                        case 12:
                            field12 = MathKt.createString(readInt, parcel);
                            break;
                        default:
                            MathKt.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments are passed in field-id order. The Uri from id 6 sits in the sixth
                // position and the scope list from id 10 in the tenth.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            // Reads GoogleSignInOptions. Id 2 is a Scope list, id 3 an Account, ids 4 to 6
            // booleans, ids 7, 8 and 10 strings, and id 9 a list of extension parcelables.
            case 4: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                ArrayList scopes = null;
                ArrayList extensions = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = MathKt.readInt(readInt, parcel);
                            break;
                        case 2:
                            scopes = MathKt.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) MathKt.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            field4 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 5:
                            field5 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            field6 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 7:
                            field7 = MathKt.createString(readInt, parcel);
                            break;
                        case 8:
                            field8 = MathKt.createString(readInt, parcel);
                            break;
                        case 9:
                            // The extension elements are built with the CREATOR of
                            // GoogleSignInOptionsExtensionParcelable, the same type that branch 2
                            // reads.
                            extensions = MathKt.createTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            field10 = MathKt.createString(readInt, parcel);
                            break;
                        default:
                            MathKt.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The extension list is turned into a map below before construction, so the
                // constructor receives a map, not the list read from id 9.
                // Always a map, never null, so absent extensions give an empty map rather than
                // null.
                HashMap hashMap = new HashMap();
                if (extensions != null) {
                    Iterator it = extensions.iterator();
                    while (it.hasNext()) {
                        GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
                        // Each extension is keyed by its zab value. If two extensions share a zab,
                        // put replaces the earlier one with the later, so the map can hold fewer
                        // entries than the list read from id 9.
                        hashMap.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.zab), googleSignInOptionsExtensionParcelable);
                    }
                }
                // The arguments follow ids 1 to 8, then the map built from id 9, then id 10. The
                // scope list and account are passed as read and stay null when absent.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, hashMap, field10);
            }
            // Reads a DataHolder from ids 1 to 4 and id 1000, then derives its lookup tables. The
            // end check runs before the holder is created, and the derived fields are filled in
            // after it.
            case 5: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                String[] strings = null;
                int field3 = 0;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int field1000 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    // Id 1000 sits outside the run of 1 to 4 but is matched
                                    // through the same low-16-bit id. A header whose low 16 bits
                                    // equal 1000 lands here.
                                    if (c != 1000) {
                                        MathKt.skipUnknownField(readInt, parcel);
                                    } else {
                                        field1000 = MathKt.readInt(readInt, parcel);
                                    }
                                } else {
                                    bundle = MathKt.createBundle(readInt, parcel);
                                }
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            windows = (CursorWindow[]) MathKt.createTypedArray(parcel, readInt, CursorWindow.CREATOR);
                        }
                    } else {
                        strings = MathKt.createStringArray(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The constructor takes id 1000 first, then the names from id 1, the windows from
                // id 2, id 3 and the bundle from id 4. This order differs from the field ids.
                DataHolder dataHolder = new DataHolder(field1000, strings, windows, field3, bundle);
                // Map each name to its index
                dataHolder.zab = new Bundle();
                // Walks the holder's name array from index 0. Each name is stored with its
                // position, so names {"a", "b"} give a→0 and b→1. If a name appears twice, putInt
                // keeps the later index.
                int index = 0;
                while (true) {
                    String[] names = dataHolder.zag;
                    if (index >= names.length) {
                        break;
                    }
                    dataHolder.zab.putInt(names[index], index);
                    index++;
                }
                // Record the running row offset of each window
                CursorWindow[] holderWindows = dataHolder.zah;
                // Sized to one entry per window before the loop fills it, so zac[i] lines up with
                // window i of zah.
                dataHolder.zac = new int[holderWindows.length];
                // The running offset starts at 0. With an empty window array the loop does not run
                // and the final count is 0.
                int offset = 0;
                for (int i = 0; i < holderWindows.length; i++) {
                    dataHolder.zac[i] = offset;
                    // The subtraction cancels the running offset, so each step leaves offset equal
                    // to the window's start position plus its row count. For example, window A
                    // (start 0, 10 rows) then window B (start 10, 5 rows) gives zac {0, 10} and a
                    // final offset of 15. If B instead started at 8, the final offset would be 13.
                    int startPosition = offset - holderWindows[i].getStartPosition();
                    offset += holderWindows[i].getNumRows() - startPosition;
                }
                // The final offset is the holder's row count.
                dataHolder.zad = offset;
                return dataHolder;
            }
            // Reads a WebImage: id 1 an int, id 2 a Uri, ids 3 and 4 ints. They are passed to the
            // constructor in id order, and a missing Uri stays null.
            case 6: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                Uri uri = null;
                int field3 = 0;
                int field1 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    MathKt.skipUnknownField(readInt, parcel);
                                } else {
                                    field4 = MathKt.readInt(readInt, parcel);
                                }
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            uri = (Uri) MathKt.createParcelable(parcel, readInt, Uri.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new WebImage(field1, uri, field3, field4);
            }
            // Reads an int from id 1 and a string from id 2 into a ClientIdentity. An absent
            // string reaches the constructor as null.
            case 7: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            field2 = MathKt.createString(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new ClientIdentity(field1, field2);
            }
            // Id 2 is a typed list built with MethodInvocation.CREATOR. It stays null when the
            // parcel carries no id 2.
            case 8: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            invocations = MathKt.createTypedList(parcel, readInt, MethodInvocation.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new TelemetryData(field1, invocations);
            }
            case 9: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field1 = 0;
                long field4 = 0;
                long field5 = 0;
                String field6 = null;
                String field7 = null;
                int field8 = 0;
                // Unlike the other locals here, id 9 starts at -1, so a parcel without id 9 yields
                // -1 rather than 0.
                int field9 = -1;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = MathKt.readInt(readInt, parcel);
                            break;
                        case 2:
                            field2 = MathKt.readInt(readInt, parcel);
                            break;
                        case 3:
                            field3 = MathKt.readInt(readInt, parcel);
                            break;
                        case 4:
                            field4 = MathKt.readLong(readInt, parcel);
                            break;
                        case 5:
                            field5 = MathKt.readLong(readInt, parcel);
                            break;
                        case 6:
                            field6 = MathKt.createString(readInt, parcel);
                            break;
                        case 7:
                            field7 = MathKt.createString(readInt, parcel);
                            break;
                        case 8:
                            field8 = MathKt.readInt(readInt, parcel);
                            break;
                        case 9:
                            field9 = MathKt.readInt(readInt, parcel);
                            break;
                        default:
                            MathKt.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments are passed in field-id order, ids 1 to 9. The two longs come from
                // ids 4 and 5, and the two strings from ids 6 and 7.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // Reads a zat: an int, an Account, a second int, and a GoogleSignInAccount nested
            // under id 4. The nested object is read with that type's own CREATOR.
            case 10: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    MathKt.skipUnknownField(readInt, parcel);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) MathKt.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            account = (Account) MathKt.createParcelable(parcel, readInt, Account.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new zat(field1, account, field3, googleSignInAccount);
            }
            case 11: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                ConnectionResult connectionResult = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        MathKt.skipUnknownField(readInt, parcel);
                                    } else {
                                        field5 = MathKt.readBoolean(readInt, parcel);
                                    }
                                } else {
                                    field4 = MathKt.readBoolean(readInt, parcel);
                                }
                            } else {
                                connectionResult = (ConnectionResult) MathKt.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                            }
                        } else {
                            // Id 2 is read as a raw IBinder. It stays null when absent.
                            iBinder = MathKt.readIBinder(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments are passed in field-id order: the int, the binder, the
                // ConnectionResult and the two booleans from ids 4 and 5.
                return new zav(field1, iBinder, connectionResult, field4, field5);
            }
            case 12: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    MathKt.skipUnknownField(readInt, parcel);
                                } else {
                                    // Id 4 is read as a Scope array, not a list, so the zax
                                    // constructor receives an array. It is null when absent.
                                    scopes = (Scope[]) MathKt.createTypedArray(parcel, readInt, Scope.CREATOR);
                                }
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.readInt(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new zax(field1, field2, field3, scopes);
            }
            case 13: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        MathKt.skipUnknownField(readInt, parcel);
                                    } else {
                                        field5 = MathKt.readInt(readInt, parcel);
                                    }
                                } else {
                                    field4 = MathKt.readInt(readInt, parcel);
                                }
                            } else {
                                field3 = MathKt.readBoolean(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.readBoolean(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments do not follow the field ids. The ints from ids 4 and 5 come before
                // the booleans from ids 2 and 3, so a change here has to keep this mapping.
                return new RootTelemetryConfiguration(field1, field4, field5, field2, field3);
            }
            // The branch has only one field: id 1 is read as an int and every other id is skipped.
            case 14: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        MathKt.skipUnknownField(readInt, parcel);
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new zzal(field1);
            }
            case 15:
                // BinderWrapper reads itself from the parcel, so, as with branch 1, this creator
                // does no header loop or end check for it.
                return new BinderWrapper(parcel);
            case 16: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field3 = 0;
                Bundle bundle = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                Feature[] features = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    MathKt.skipUnknownField(readInt, parcel);
                                } else {
                                    connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) MathKt.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            features = (Feature[]) MathKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                        }
                    } else {
                        bundle = MathKt.createBundle(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // zzk is made with its no-argument constructor and then filled field by field.
                // Absent ids leave those fields null or 0.
                zzk instance = new zzk();
                instance.zza = bundle;
                instance.zzb = features;
                instance.zzc = field3;
                instance.zzd = connectionTelemetryConfiguration;
                return instance;
            }
            case 17: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean field2 = false;
                boolean field3 = false;
                int[] field4 = null;
                int field5 = 0;
                int[] field6 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) MathKt.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 3:
                            field3 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 4:
                            // Ids 4 and 6 are int arrays. Either stays null when its id is
                            // missing.
                            field4 = MathKt.createIntArray(readInt, parcel);
                            break;
                        case 5:
                            field5 = MathKt.readInt(readInt, parcel);
                            break;
                        case 6:
                            field6 = MathKt.createIntArray(readInt, parcel);
                            break;
                        default:
                            MathKt.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments follow the field ids: the nested RootTelemetryConfiguration from
                // id 1, the booleans from ids 2 and 3, then ids 4, 5 and 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 18: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                // The scope array and both feature arrays start from the static defaults of
                // GetServiceRequest, not from null. A parcel without ids 6, 10 or 11 therefore
                // keeps those defaults.
                Scope[] defaultScopes = GetServiceRequest.zza;
                Feature[] field10 = GetServiceRequest.zzb;
                // Starts as the same array reference as field10's default, so with both ids absent
                // the constructor receives GetServiceRequest.zzb twice.
                Feature[] field11 = field10;
                IBinder iBinder = null;
                String field4 = null;
                String field15 = null;
                int field3 = 0;
                // Starts as a new empty Bundle, so a parcel without id 7 gives an empty bundle
                // rather than null. A present id 7 replaces it with whatever createBundle returns.
                Bundle bundle = new Bundle();
                Scope[] scopes = defaultScopes;
                Account account = null;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    // There is no case 9, matching zza, which writes no id 9. An id 9 in the
                    // parcel falls through to the skip.
                    switch ((char) readInt) {
                        case 1:
                            field1 = MathKt.readInt(readInt, parcel);
                            break;
                        case 2:
                            field2 = MathKt.readInt(readInt, parcel);
                            break;
                        case 3:
                            field3 = MathKt.readInt(readInt, parcel);
                            break;
                        case 4:
                            field4 = MathKt.createString(readInt, parcel);
                            break;
                        case 5:
                            iBinder = MathKt.readIBinder(readInt, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) MathKt.createTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = MathKt.createBundle(readInt, parcel);
                            break;
                        case 8:
                            account = (Account) MathKt.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 10:
                            field10 = (Feature[]) MathKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (Feature[]) MathKt.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 12:
                            field12 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 13:
                            field13 = MathKt.readInt(readInt, parcel);
                            break;
                        case 14:
                            field14 = MathKt.readBoolean(readInt, parcel);
                            break;
                        case 15:
                            field15 = MathKt.createString(readInt, parcel);
                            break;
                        default:
                            MathKt.skipUnknownField(readInt, parcel);
                            break;
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments follow the field ids, 1 to 8 and then 10 to 15. zza writes the
                // same fields in this order.
                return new GetServiceRequest(field1, field2, field3, field4, iBinder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
            }
            case 19: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                ArrayList features = null;
                String field4 = null;
                boolean field2 = false;
                String field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    MathKt.skipUnknownField(readInt, parcel);
                                } else {
                                    field4 = MathKt.createString(readInt, parcel);
                                }
                            } else {
                                field3 = MathKt.createString(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.readBoolean(readInt, parcel);
                        }
                    } else {
                        // Id 1 is a list of Feature built with its CREATOR. It stays null when
                        // absent.
                        features = MathKt.createTypedList(parcel, readInt, Feature.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The constructor takes the strings from ids 3 and 4 first, then the feature list
                // from id 1 and the boolean from id 2. This order differs from the field ids.
                return new ApiFeatureRequest(field3, field4, features, field2);
            }
            case 20: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field2 = 0;
                boolean field1 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            field2 = MathKt.readInt(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readBoolean(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The boolean from id 1 comes first and the int from id 2 second, matching the
                // order the ids are read.
                return new ModuleAvailabilityResponse(field1, field2);
            }
            case 21: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        MathKt.skipUnknownField(readInt, parcel);
                    } else {
                        pendingIntent = (PendingIntent) MathKt.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // Only id 1, a PendingIntent, is read. A parcel without it yields a response
                // holding null.
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 22: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            field2 = MathKt.readBoolean(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new ModuleInstallResponse(field1, field2);
            }
            case 23: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                // Ids 3 and 4 are boxed Longs read with readLongObject. Unlike the other numeric
                // fields, they stay null rather than 0 when absent.
                Long field3 = null;
                Long field4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        MathKt.skipUnknownField(readInt, parcel);
                                    } else {
                                        field5 = MathKt.readInt(readInt, parcel);
                                    }
                                } else {
                                    field4 = MathKt.readLongObject(readInt, parcel);
                                }
                            } else {
                                field3 = MathKt.readLongObject(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.readInt(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments follow the field ids 1 to 5. Both nullable Longs are passed as
                // read.
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
            case 24: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                StringToIntConverter converter = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            // Id 2 is a nested StringToIntConverter read with that type's own
                            // CREATOR. It is null when absent.
                            converter = (StringToIntConverter) MathKt.createParcelable(parcel, readInt, StringToIntConverter.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // This zaa is spelled out with its full package name because this creator class
                // has the same simple name. Only the converter-package type is constructed here.
                return new com.google.android.gms.common.server.converter.zaa(field1, converter);
            }
            case 25: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                ArrayList list = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            MathKt.skipUnknownField(readInt, parcel);
                        } else {
                            // Id 2 is a list built with zac.CREATOR. It stays null when missing,
                            // and is handed to StringToIntConverter together with the int from id
                            // 1.
                            list = MathKt.createTypedList(parcel, readInt, zac.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new StringToIntConverter(field1, list);
            }
            case 26: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                field3 = MathKt.readInt(readInt, parcel);
                            }
                        } else {
                            field2 = MathKt.createString(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The arguments are passed in field-id order: the int from id 1, the string from
                // id 2 and the int from id 3.
                return new zac(field1, field2, field3);
            }
            case 27: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                FastJsonResponse$Field jsonField = null;
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                // Id 3 is a nested FastJsonResponse$Field read with its CREATOR.
                                // The string from id 2 and this field are passed after the int
                                // from id 1.
                                jsonField = (FastJsonResponse$Field) MathKt.createParcelable(parcel, readInt, FastJsonResponse$Field.CREATOR);
                            }
                        } else {
                            field2 = MathKt.createString(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new zam(field1, field2, jsonField);
            }
            case 28: {
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                int field1 = 0;
                String field3 = null;
                ArrayList list = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                field3 = MathKt.createString(readInt, parcel);
                            }
                        } else {
                            list = MathKt.createTypedList(parcel, readInt, zal.CREATOR);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                // The constructor takes id 1, then the string from id 3, then the list from id 2.
                // This differs from the field ids.
                return new zan(field1, field3, list);
            }
            default: {
                // Reached for any $r8$classId other than 0 to 28. It reads an int, a string and a
                // list built with zam.CREATOR into a zal.
                int validateObjectHeader = MathKt.validateObjectHeader(parcel);
                String field2 = null;
                ArrayList list = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                MathKt.skipUnknownField(readInt, parcel);
                            } else {
                                list = MathKt.createTypedList(parcel, readInt, zam.CREATOR);
                            }
                        } else {
                            field2 = MathKt.createString(readInt, parcel);
                        }
                    } else {
                        field1 = MathKt.readInt(readInt, parcel);
                    }
                }
                MathKt.ensureAtEnd(validateObjectHeader, parcel);
                return new zal(field1, field2, list);
            }
        }
    }

    /**
     * Returns an array of length i typed for the same $r8$classId as createFromParcel. Its
     * elements start as null, ready to be filled by a caller reading a parcelable array.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case here must name the type that the same case of createFromParcel builds. Adding
        // a type means adding a case to both switches.
        switch (this.$r8$classId) {
            case 0:
                return new BitmapTeleporter[i];
            case 1:
                return new Highlight[i];
            case 2:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 3:
                return new GoogleSignInAccount[i];
            case 4:
                return new GoogleSignInOptions[i];
            case 5:
                return new DataHolder[i];
            case 6:
                return new WebImage[i];
            case 7:
                return new ClientIdentity[i];
            case 8:
                return new TelemetryData[i];
            case 9:
                return new MethodInvocation[i];
            case 10:
                return new zat[i];
            case 11:
                return new zav[i];
            case 12:
                return new zax[i];
            case 13:
                return new RootTelemetryConfiguration[i];
            case 14:
                return new zzal[i];
            case 15:
                return new BinderWrapper[i];
            case 16:
                return new zzk[i];
            case 17:
                return new ConnectionTelemetryConfiguration[i];
            case 18:
                return new GetServiceRequest[i];
            case 19:
                return new ApiFeatureRequest[i];
            case 20:
                return new ModuleAvailabilityResponse[i];
            case 21:
                return new ModuleInstallIntentResponse[i];
            case 22:
                return new ModuleInstallResponse[i];
            case 23:
                return new ModuleInstallStatusUpdate[i];
            case 24:
                return new com.google.android.gms.common.server.converter.zaa[i];
            case 25:
                return new StringToIntConverter[i];
            case 26:
                return new zac[i];
            case 27:
                return new zam[i];
            case 28:
                return new zan[i];
            // Like the default of createFromParcel, any id outside 0 to 28 gives zal, so the two
            // methods stay paired even for unexpected ids.
            default:
                return new zal[i];
        }
    }
}
