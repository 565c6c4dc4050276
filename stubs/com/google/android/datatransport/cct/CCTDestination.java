package com.google.android.datatransport.cct;

/** Stand-in for Firebase's data-transport CCT destination: the INSTANCE the merged classes pass. */
public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();

    private CCTDestination() {
    }
}
