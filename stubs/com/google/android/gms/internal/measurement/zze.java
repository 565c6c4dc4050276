package com.google.android.gms.internal.measurement;

/** Stand-in for Play services' internal measurement platform module zze: an empty module. */
public class zze {
}
