package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for Crashlytics' Settings: the expiry the merged classes read. */
public class Settings {
    public long expiresAtMillis;
}
