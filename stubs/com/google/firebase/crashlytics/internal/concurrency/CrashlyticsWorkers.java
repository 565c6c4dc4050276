package com.google.firebase.crashlytics.internal.concurrency;

/** Stand-in for Crashlytics' CrashlyticsWorkers: the two workers the merged classes use. */
public class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();
    public final CrashlyticsWorker network = new CrashlyticsWorker();
}
