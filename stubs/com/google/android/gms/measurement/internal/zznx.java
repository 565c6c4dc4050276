package com.google.android.gms.measurement.internal;

/** Stand-in for Play services' measurement type zznx: the type only. */
public class zznx {
}
