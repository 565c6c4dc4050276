package com.google.android.gms.internal.ads;

/** Stand-in for ads response parse exception zzfbs: the members the app's classes use; no ads. */
public class zzfbs extends Exception {
    public zzfbs(String message, Throwable cause) {
        super(message, cause);
    }
}
