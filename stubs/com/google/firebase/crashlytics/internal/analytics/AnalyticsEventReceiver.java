package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventReceiver, as the merged classes implement it. */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
