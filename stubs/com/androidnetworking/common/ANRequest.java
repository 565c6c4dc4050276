/**
 * Stand-in for Fast Android Networking's ANRequest: a GET with headers whose string response goes
 * to mStringRequestListener. The app's queue (io.grpc.Attributes$Builder.getInstance().addRequest)
 * runs it through InternalRunnable.
 */
package com.androidnetworking.common;

import com.androidnetworking.interfaces.StringRequestListener;

import io.grpc.Attributes$Builder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class ANRequest {
    public int sequenceNumber;
    public int mPriority;
    public Future future;
    public int mResponseType;
    public StringRequestListener mStringRequestListener;
    private final String mUrl;
    private final HashMap<String, List<String>> mHeaders;

    ANRequest(GetRequestBuilder builder) {
        mUrl = builder.mUrl;
        mHeaders = builder.mHeadersMap;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    /** Asks for the body as a string and hands the request to the app's networking queue. */
    public void getAsString(StringRequestListener listener) {
        mResponseType = 1;
        mStringRequestListener = listener;
        Attributes$Builder.getInstance().addRequest(this);
    }

    public static class GetRequestBuilder {
        public HashMap<String, List<String>> mHeadersMap = new HashMap<>();
        private final String mUrl;

        public GetRequestBuilder(String url) {
            mUrl = url;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            List<String> values = mHeadersMap.computeIfAbsent(key, k -> new java.util.ArrayList<>());
            if (!values.contains(value)) {
                values.add(value);
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
