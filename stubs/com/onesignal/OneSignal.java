package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal push: initialising does nothing (no push service here). */
public final class OneSignal {
    private OneSignal() {}

    public static void initWithContext(Context context, String appId) {
    }
}
