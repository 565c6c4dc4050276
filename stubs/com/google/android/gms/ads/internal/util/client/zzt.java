package com.google.android.gms.ads.internal.util.client;

/** Stand-in for ads ping results zzt: the members the app's classes use; no ads. */
public enum zzt {
    BUFFERED,
    RETRIABLE_FAILURE
}
