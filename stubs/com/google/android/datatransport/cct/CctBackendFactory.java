package com.google.android.datatransport.cct;

/** Stand-in for Firebase's data-transport CCT backend factory: made by class name, does nothing. */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
