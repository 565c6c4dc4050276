/* Stand-in for Play services' BaseGmsClient: never connected here, so there is no service. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseGmsClient<T> {
    /** The bound service interface; null, as no Play services service is ever bound. */
    public T getService() {
        return null;
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
