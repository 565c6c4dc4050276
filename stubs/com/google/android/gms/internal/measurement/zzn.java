package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement wrapper value zzn: wraps the object it is given. */
public class zzn implements zzaq {
    public zzn(Object wrapped) {
    }
}
