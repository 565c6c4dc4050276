package com.google.android.gms.internal.measurement;

/** Stand-in helper for the measurement flags that the merged classes read: holds a fixed empty default (0, false, ""). */
public final class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
