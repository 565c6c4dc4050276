package com.google.android.gms.common.util;

/** Stand-in for Play services' Clock (borrowed, smallest form the ads stand-ins need). */
public interface Clock {
    long currentTimeMillis();
}
