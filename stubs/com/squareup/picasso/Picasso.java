/**
 * Stand-in for Picasso (the app's own com.squareup.picasso.LruCache takes one of its class names,
 * so the real library can't sit beside it): get().load(url) gives a RequestCreator that fetches and
 * decodes the image off the main thread and sets it on the main thread.
 */
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso sInstance;

    final ExecutorService fetchers = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "Picasso-fetch");
        t.setDaemon(true);
        return t;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest request for each view, so a recycled view shows only its latest image. */
    final Map<ImageView, RequestCreator> targets = new WeakHashMap<>();

    public static synchronized Picasso get() {
        if (sInstance == null) {
            sInstance = new Picasso();
        }
        return sInstance;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(this, path);
    }
}
