/* Stand-in for Play services' ApiException; nothing here raises one, so its status code is 0. */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public int getStatusCode() {
        return 0;
    }
}
