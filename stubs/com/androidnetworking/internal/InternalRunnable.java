/**
 * Stand-in for Fast Android Networking's InternalRunnable: performs the request's GET with its
 * headers through InternalNetworking.sHttpClient and, for the string response type (1), gives the
 * body or an ANError to the request's StringRequestListener on the main thread.
 */
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InternalRunnable implements Runnable {
    private final ANRequest request;

    public InternalRunnable(ANRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        String body = null;
        ANError error = null;
        // Only the string response type works here; the library also parses JSON, bitmap and other
        // response types.
        if (request.mResponseType != 1) {
            error = new ANError("unsupported response type " + request.mResponseType);
        } else {
            try {
                // Always builds a GET with no body, unlike the library, which sends the request's
                // own method.
                Request.Builder builder = new Request.Builder().url(request.getUrl());
                for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                    for (String value : header.getValue()) {
                        builder.addHeader(header.getKey(), value);
                    }
                }
                try (Response response = InternalNetworking.sHttpClient.newCall(builder.build()).execute()) {
                    ResponseBody responseBody = response.body();
                    String text = responseBody == null ? "" : responseBody.string();
                    if (response.isSuccessful()) {
                        body = text;
                    } else {
                        error = new ANError("HTTP " + response.code() + ": " + text);
                    }
                }
            } catch (Exception e) {
                error = new ANError(e);
            }
        }
        StringRequestListener listener = request.mStringRequestListener;
        if (listener == null) {
            return;
        }
        String result = body;
        ANError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onError(failure);
            } else {
                listener.onResponse(result);
            }
        });
    }
}
