/** Stand-in for Volley's AuthFailureError: an authentication failure (401/403). */
package com.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
