package com.google.firebase.crashlytics.internal.common;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for Crashlytics' CommonUtils: closes quietly. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to report to
            }
        }
    }
}
