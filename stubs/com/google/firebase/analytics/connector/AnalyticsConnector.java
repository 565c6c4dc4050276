package com.google.firebase.analytics.connector;

import android.os.Bundle;

import java.util.HashSet;

/** Stand-in for Firebase's AnalyticsConnector and its nested listener/handle, as the merged classes use and implement them. */
public interface AnalyticsConnector {
    void logEvent(String origin, Bundle params, String name);

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    interface AnalyticsConnectorHandle {
        void registerEventNames(HashSet<?> names);
    }
}
