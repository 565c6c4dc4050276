/** Stand-in for Volley's NetworkResponse: a response body and its headers. */
package com.android.volley;

import java.util.List;

public class NetworkResponse {
    public final byte[] data;
    public final boolean notModified;
    public final List allHeaders;

    public NetworkResponse(byte[] data, boolean notModified, List allHeaders) {
        this.data = data;
        this.notModified = notModified;
        this.allHeaders = allHeaders;
    }
}
