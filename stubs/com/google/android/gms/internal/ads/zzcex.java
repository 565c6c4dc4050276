package com.google.android.gms.internal.ads;

/** Stand-in for ads web view zzcex (type only): the members the app's classes use; no ads. */
public class zzcex {
}
