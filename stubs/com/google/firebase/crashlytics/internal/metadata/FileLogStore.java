package com.google.firebase.crashlytics.internal.metadata;

/** Stand-in for Crashlytics' FileLogStore, as the merged classes implement it. */
public interface FileLogStore {
    void writeToLog(long timestamp, String message);

    String getLogAsString();

    void closeLogFile();
}
