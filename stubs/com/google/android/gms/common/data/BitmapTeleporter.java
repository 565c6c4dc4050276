/* Stand-in for Play services' BitmapTeleporter (a bitmap passed through a file descriptor). */
package com.google.android.gms.common.data;

import android.os.ParcelFileDescriptor;

public final class BitmapTeleporter {
    public BitmapTeleporter(int version, ParcelFileDescriptor descriptor, int type) {
    }
}
