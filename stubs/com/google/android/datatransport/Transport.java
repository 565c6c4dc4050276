package com.google.android.datatransport;

/** Stand-in for Firebase's data-transport Transport (returned by TransportFactoryImpl.getTransport): scheduling drops the event. */
public class Transport {
    public void schedule(AutoValue_Event event, TransportScheduleCallback callback) {
    }
}
