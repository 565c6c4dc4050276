package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for ads provider map zzhev: the members the app's classes use; no ads. */
public class zzhev {
    public zzhev(Map map) {}
}
