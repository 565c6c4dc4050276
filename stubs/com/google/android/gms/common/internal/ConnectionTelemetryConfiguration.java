/* Stand-in for Play services' ConnectionTelemetryConfiguration: no telemetry is sent here. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR =
            creator(ConnectionTelemetryConfiguration[]::new);

    /**
     * This stub drops every argument, which the Play services class keeps and returns through its
     * getters.
     */
    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration root, boolean methodInvocationTelemetryEnabled,
            boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist, int maxMethodInvocationsLogged,
            int[] methodInvocationMethodKeyDisallowlist) {
    }
}
