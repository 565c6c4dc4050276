package com.google.android.datatransport;

/** Stand-in for Firebase's data-transport schedule callback, as the merged classes write it (a lambda). */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
