package com.google.android.gms.internal.ads;

/** Stand-in for the ads type zzfbp (type only); no ads. */
public class zzfbp {
}
