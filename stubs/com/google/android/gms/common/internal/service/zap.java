/* Stand-in for Play services' telemetry client zap: never connected here. */
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class zap extends BaseGmsClient<zai> {
}
