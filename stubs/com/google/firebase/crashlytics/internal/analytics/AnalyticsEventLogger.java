package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger, in the one-argument form the merged classes implement. */
public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
