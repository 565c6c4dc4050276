/* Stand-in for Play services' DataHolder (rows held in cursor windows): keeps the column names and
   windows it is given (an absent array as empty) and the index fields and row count the merged
   creator fills in. */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public Bundle zab;
    public int[] zac;
    public int zad;
    public final String[] zag;
    public final CursorWindow[] zah;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.zag = columns == null ? new String[0] : columns;
        this.zah = windows == null ? new CursorWindow[0] : windows;
    }
}
