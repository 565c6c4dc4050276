package com.github.kiulian.downloader;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for java-youtube-downloader's Config: the request headers and executor the app sets. */
public class Config {
    public static final ThreadFactory threadFactory = Executors.defaultThreadFactory();

    public Map<String, String> headers;
    public boolean compressionEnabled;
    public ExecutorService executorService;
}
