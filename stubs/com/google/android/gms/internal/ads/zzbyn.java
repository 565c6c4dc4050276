package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ads preference collector zzbyn (collects nothing): the members the app's classes use; no ads. */
public class zzbyn {
    public final List<Object> zzb = new ArrayList<>();

    public void zzc(String key) {}
}
