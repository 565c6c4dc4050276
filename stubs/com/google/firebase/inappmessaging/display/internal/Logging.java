package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the in-app messaging display's Logging: logs nothing. */
public final class Logging {
    private Logging() {
    }

    public static void logd(String message) {
    }
}
