package com.google.android.gms.internal.ads;

import java.util.Set;

/** Stand-in for ads listener set zzcxf: the members the app's classes use; no ads. */
public class zzcxf {
    public zzcxf(Set set) {}
}
