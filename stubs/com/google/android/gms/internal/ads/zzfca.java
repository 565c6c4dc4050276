package com.google.android.gms.internal.ads;

/** Stand-in for ads loaded ad zzfca (type only): the members the app's classes use; no ads. */
public class zzfca {
}
