package com.google.firebase.crashlytics.internal;

/** Stand-in for Crashlytics' Logger: logging does nothing. */
public class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void v(String message) {
    }

    public void w(String message, Throwable error) {
    }
}
