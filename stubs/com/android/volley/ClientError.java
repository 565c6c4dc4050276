/** Stand-in for Volley's ClientError: a 4xx response. */
package com.android.volley;

public class ClientError extends VolleyError {
    public ClientError() {
    }

    public ClientError(NetworkResponse response) {
        super(response);
    }
}
