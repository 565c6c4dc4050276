/* Stand-in for Play services' RootTelemetryConfiguration: no telemetry is sent here. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class RootTelemetryConfiguration extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR =
            creator(RootTelemetryConfiguration[]::new);

    /**
     * Arguments are dropped here; the Play services class keeps them for its getters.
     */
    public RootTelemetryConfiguration(int version, int batchPeriodMillis, int maxMethodInvocationsInBatch,
            boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
    }
}
