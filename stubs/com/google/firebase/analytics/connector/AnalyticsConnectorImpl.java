package com.google.firebase.analytics.connector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase's AnalyticsConnectorImpl: its listener map zza, always empty. */
public class AnalyticsConnectorImpl {
    public final Map<String, Object> zza = new ConcurrentHashMap<>();
}
