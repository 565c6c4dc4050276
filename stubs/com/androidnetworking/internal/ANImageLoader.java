/** Stand-in for Fast Android Networking's ANImageLoader: only its singleton is used. */
package com.androidnetworking.internal;

public class ANImageLoader {
    private static ANImageLoader sInstance;

    public static synchronized ANImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ANImageLoader();
        }
        return sInstance;
    }
}
