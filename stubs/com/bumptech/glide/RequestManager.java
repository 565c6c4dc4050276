/** Stand-in for Glide's RequestManager: load(url) starts an image request. */
package com.bumptech.glide;

public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
