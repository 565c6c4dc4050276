package com.google.firebase.crashlytics.internal.common;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONObject;

/**
 * Stand-in for a Crashlytics class that R8 named after Guava's Splitter$1 (Guava's own class keeps
 * that name here): the analytics event receiver, the continuation after unsent reports are sent,
 * and the settings JSON parser. Nothing is reported.
 */
public final class Splitter$1 implements AnalyticsEventReceiver, SuccessContinuation<Object, Object> {
    public Splitter$1(Object owner, int classId) {
    }

    @Override
    public void onEvent(String name, Bundle params) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }

    /** The settings' expiry time (expires_at, in ms), 0 when absent. */
    public Settings parseSettingsJson(JSONObject json) {
        Settings settings = new Settings();
        settings.expiresAtMillis = json.optLong("expires_at");
        return settings;
    }
}
