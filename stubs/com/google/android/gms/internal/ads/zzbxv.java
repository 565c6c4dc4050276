package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** Stand-in for ads consent-preference listener zzbxv (records nothing): the members the app's classes use; no ads. */
public class zzbxv implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences zzb;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {}
}
