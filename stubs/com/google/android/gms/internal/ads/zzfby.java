package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for ads response action zzfby: the members the app's classes use; no ads. */
public class zzfby {
    public zzfby(String name, JSONObject info) {}
}
