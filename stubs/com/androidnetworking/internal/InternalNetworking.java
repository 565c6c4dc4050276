/** Stand-in for Fast Android Networking's InternalNetworking: the shared OkHttp client (the app may replace it). */
package com.androidnetworking.internal;

import okhttp3.OkHttpClient;

public class InternalNetworking {
    public static OkHttpClient sHttpClient = new OkHttpClient();
}
