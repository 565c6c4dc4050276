package com.github.kiulian.downloader.downloader.response;

/** The result of a YouTube parse as the app holds it: JsonBuilder(8) hands out val$data. */
public final class ResponseImpl$1 {
    public final Object val$data;

    public ResponseImpl$1(Object data) {
        this.val$data = data;
    }
}
