/** Stand-in for Volley's cache entry (imported as Cache$Entry): the validators the merged classes read. */
package com.android.volley;

public class Cache$Entry {
    public String etag;
    public long lastModified;
}
