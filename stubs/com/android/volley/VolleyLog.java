/** Stand-in for Volley's VolleyLog: formatted logging to android.util.Log under the tag "Volley". */
package com.android.volley;

import android.util.Log;

import java.util.Locale;

public class VolleyLog {
    public static boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);

    public static void v(String format, Object... args) {
        if (DEBUG) {
            Log.v("Volley", String.format(Locale.US, format, args));
        }
    }

    public static void d(String format, Object... args) {
        Log.d("Volley", String.format(Locale.US, format, args));
    }

    public static void e(String format, Object... args) {
        Log.e("Volley", String.format(Locale.US, format, args));
    }
}
