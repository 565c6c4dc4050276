package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Crashlytics' crash-marker file filter: no crash markers are kept, so it accepts no file. */
public class CrashlyticsController$$ExternalSyntheticLambda1 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
