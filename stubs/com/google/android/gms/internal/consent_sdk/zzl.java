/* Stand-in for the consent SDK's internal zzl (built from the application and a config). */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzl {
    public zzl(Application application, zzap config) {
    }
}
