package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import java.util.concurrent.Executor;

/** Stand-in for Crashlytics' CrashlyticsController: the fields the merged classes read; no reports are kept or sent. */
public class CrashlyticsController {
    public static final CrashlyticsController$$ExternalSyntheticLambda1 APP_EXCEPTION_MARKER_FILTER =
            new CrashlyticsController$$ExternalSyntheticLambda1();

    public MethodDescriptor dataCollectionArbiter;
    public CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
    public CallOptions.Builder fileStore;
    public ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public TaskCompletionSource<Void> unsentReportsHandled;

    public static Task<Void> _access$800(CrashlyticsController controller) {
        return null;
    }

    /** The reporting side read through reportingCoordinator: sends nothing (no task). */
    public static class ReportingCoordinator {
        public Object metadata;

        public Task<Void> sendReports(Executor executor, String sessionId) {
            return null;
        }
    }
}
