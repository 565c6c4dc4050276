/** Stand-in for the type the merged classes name DiskBasedCache: built as (String, int, String, long); stores nothing. */
package com.android.volley.toolbox;

public class DiskBasedCache {
    public DiskBasedCache(String name, int kind, String url, long timeMillis) {
    }
}
