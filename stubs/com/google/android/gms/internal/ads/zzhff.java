package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for ads provider set zzhff: the members the app's classes use; no ads. */
public class zzhff {
    public zzhff(List individual, List collections) {}
}
