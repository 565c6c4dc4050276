package com.google.firebase.analytics.connector.internal;

import java.util.Set;

/** Stand-in for Firebase's analytics-connector listener zza: the event-name registration the merged classes call. */
public interface zza {
    void zza(Set<?> eventNames);
}
