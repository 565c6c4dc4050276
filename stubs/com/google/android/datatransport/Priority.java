package com.google.android.datatransport;

/** Stand-in for Firebase's data-transport Priority: the value the merged classes use. */
public enum Priority {
    DEFAULT
}
