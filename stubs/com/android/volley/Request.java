/** Stand-in for Volley's Request base: the fields the merged classes read and write, and the hooks RequestQueue drives. */
package com.android.volley;

public abstract class Request<T> {
    public String mUrl;
    public final Object mLock$1 = new Object();
    public Object mRequestCompleteListener;
    public Cache$Entry mCacheEntry;
    public DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy();
    private final Response.ErrorListener mErrorListener;

    protected Request(String url, Response.ErrorListener errorListener) {
        mUrl = url;
        mErrorListener = errorListener;
    }

    public void addMarker(String tag) {
        if (VolleyLog.DEBUG) {
            VolleyLog.d("%s: %s", tag, mUrl);
        }
    }

    /** Turns a 2xx body into the result; throws ParseError when it can't. */
    protected abstract T parseNetworkResponse(NetworkResponse response) throws VolleyError;

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }
}
