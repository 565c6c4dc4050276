/** Stand-in for Volley's ParseError: a body that could not be parsed. */
package com.android.volley;

public class ParseError extends VolleyError {
    public ParseError() {
    }

    public ParseError(NetworkResponse response) {
        super(response);
    }
}
