package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement exception zzhd: a failed Gservices read. */
public class zzhd extends Exception {
    public zzhd(String message) {
        super(message);
    }
}
