/* Stand-in for Play services' app set ID client zzp: there are no Play services here, so the ID task fails. */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp implements AppSetIdClient {
    public zzp(Context context, GoogleApiAvailabilityLight availability) {
    }

    @Override
    public Task getAppSetIdInfo() {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
