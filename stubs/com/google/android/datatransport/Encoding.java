package com.google.android.datatransport;

/** Stand-in for Firebase's data-transport Encoding: a named encoding. */
public final class Encoding {
    public Encoding(String name) {
    }
}
