package com.google.android.datatransport.runtime.time;

/** Stand-in for Firebase's data-transport Clock, as the merged classes implement it. */
public interface Clock {
    long getTime();
}
