/* Stand-in for Play services' ConnectionCallbacks: the callback type of zaaa.zae. */
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);
}
