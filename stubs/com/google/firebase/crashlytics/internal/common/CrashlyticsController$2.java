package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' inner class CrashlyticsController$2 (top-level, as the tree imports it): its outer controller. */
public class CrashlyticsController$2 {
    public CrashlyticsController this$0;
}
