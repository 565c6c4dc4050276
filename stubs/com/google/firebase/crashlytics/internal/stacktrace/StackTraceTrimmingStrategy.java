package com.google.firebase.crashlytics.internal.stacktrace;

/** Stand-in for Crashlytics' StackTraceTrimmingStrategy, as the merged classes implement it. */
public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
