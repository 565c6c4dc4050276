/* Stand-in for Play services' ModuleAvailabilityResponse: no optional modules are installed here. */
package com.google.android.gms.common.moduleinstall;

public final class ModuleAvailabilityResponse {
    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
    }
}
