package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Stand-in for Crashlytics' CrashlyticsWorker: an executor that runs nothing (its executor field is null). */
public class CrashlyticsWorker implements Executor {
    public ExecutorService executor;

    @Override
    public void execute(Runnable command) {
    }
}
