package com.google.android.datatransport;

/** Stand-in for Firebase's data-transport event AutoValue_Event: holds nothing, is sent nowhere. */
public final class AutoValue_Event {
    public AutoValue_Event(Object payload, Priority priority, Object productData) {
    }
}
