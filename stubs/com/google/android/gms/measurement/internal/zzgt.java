package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement log argument zzgt: the type only. */
public class zzgt {
}
