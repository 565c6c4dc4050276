/* Stand-in for Play services' TelemetryData (a batch of MethodInvocations): no telemetry is sent here. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class TelemetryData extends AbstractSafeParcelable {
    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
    }
}
