/* Stand-in for Play services' ModuleInstallIntentResponse: no optional modules are installed here. */
package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;

public final class ModuleInstallIntentResponse {
    public ModuleInstallIntentResponse(PendingIntent pendingIntent) {
    }
}
