/* Stand-in for Play services' ModuleInstallResponse: no optional modules are installed here. */
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallResponse {
    public ModuleInstallResponse(int sessionId, boolean alreadyInstalled) {
    }
}
