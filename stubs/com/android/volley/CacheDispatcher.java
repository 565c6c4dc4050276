/** Stand-in for Volley's CacheDispatcher: a worker thread that quit() stops. */
package com.android.volley;

public class CacheDispatcher extends Thread {
    public void quit() {
        interrupt();
    }
}
