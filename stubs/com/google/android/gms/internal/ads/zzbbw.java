package com.google.android.gms.internal.ads;

/** Stand-in for an ads flag zzbbw: only compared by identity; every flag stays at its default. */
public class zzbbw {
}
