package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** Stand-in for ads util zzj: the members the app's classes use; no ads. */
public class zzj {
    public void zzp(Context context) {}
}
