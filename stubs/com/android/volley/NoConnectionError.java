/** Stand-in for Volley's NoConnectionError: the request got no response. */
package com.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
