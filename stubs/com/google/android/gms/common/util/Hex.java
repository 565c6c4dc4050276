/* Stand-in for Play services' I/O helper named Hex here: closes a stream, ignoring failures. */
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class Hex {
    private Hex() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // closing is best effort
        }
    }
}
