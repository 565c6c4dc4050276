package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for Crashlytics' SettingsRequest: the instance id the merged classes read. */
public class SettingsRequest {
    public String instanceId;
}
