package com.google.firebase.crashlytics.internal.persistence;

import io.grpc.CallOptions;

import java.util.List;

/** Stand-in for Crashlytics' report store: no file store, and deleting does nothing. */
public class CrashlyticsReportPersistence {
    public CallOptions.Builder fileStore;

    public static void deleteFiles(List<?> files) {
    }
}
