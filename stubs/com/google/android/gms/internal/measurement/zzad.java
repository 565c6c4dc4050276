package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement event type zzad: only its copy is used. */
public class zzad implements Cloneable {
    @Override
    public zzad clone() {
        return new zzad();
    }
}
