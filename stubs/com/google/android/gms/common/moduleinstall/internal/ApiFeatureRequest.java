/* Stand-in for Play services' ApiFeatureRequest: no optional modules are installed here. */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.Feature;

import java.util.List;

public final class ApiFeatureRequest {
    public ApiFeatureRequest(String sessionId, String callingPackage, List<Feature> apiFeatures, boolean urgent) {
    }
}
