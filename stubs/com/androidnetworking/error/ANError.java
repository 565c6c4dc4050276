/** Stand-in for Fast Android Networking's ANError: a failed request (no response, or a non-2xx status). */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
