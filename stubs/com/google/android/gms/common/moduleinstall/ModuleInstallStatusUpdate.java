/* Stand-in for Play services' ModuleInstallStatusUpdate: no optional modules are installed here. */
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallStatusUpdate {
    public ModuleInstallStatusUpdate(int sessionId, int installState, Long bytesDownloaded, Long totalBytesToDownload,
            int errorCode) {
    }
}
