/** Stand-in for Volley's DefaultRetryPolicy: the timeout and retry count the merged classes read and write. */
package com.android.volley;

public class DefaultRetryPolicy {
    public int mCurrentTimeoutMs = 2500;
    public int mCurrentRetryCount;
}
