/* Stand-in for Play services' ConnectionResult: a status code; only RESULT_SUCCESS reports success. */
package com.google.android.gms.common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcelable;

public final class ConnectionResult extends AbstractSafeParcelable {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    /**
     * Here the creator skips the object and gives null, unlike the Play services creator, which
     * rebuilds the ConnectionResult.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = creator(ConnectionResult[]::new);

    private final int statusCode;

    private ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
