package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for ads preference-collector task zzbyl: the members the app's classes use; no ads. */
public class zzbyl {
    public zzbyl(zzbyn collector, Map map) {}
}
