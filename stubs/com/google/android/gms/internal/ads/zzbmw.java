package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for ads JS engine zzbmw (runs nothing): the members the app's classes use; no ads. */
public class zzbmw {
    public void zzl(String function, JSONObject message) {}
}
