/**
 * Stand-in for Picasso's RequestCreator: transform() and error() set up the request (they return
 * this, chained or not); into() fetches the URL and decodes it with BitmapFactory off the main
 * thread, applies the transformations in order, and sets the result on the main thread, or the
 * error drawable when anything fails.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class RequestCreator {
    private final Picasso picasso;
    private final String path;
    private final List<Transformation> transformations = new ArrayList<>();
    private int errorResId;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public RequestCreator error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public void into(ImageView target) {
        synchronized (picasso.targets) {
            picasso.targets.put(target, this);
        }
        if (path == null || path.trim().isEmpty()) {
            deliver(target, null);
            return;
        }
        picasso.fetchers.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetch(path);
                if (bitmap != null) {
                    for (Transformation t : transformations) {
                        bitmap = t.transform(bitmap);
                    }
                }
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            picasso.mainHandler.post(() -> deliver(target, result));
        });
    }

    private void deliver(ImageView target, Bitmap bitmap) {
        synchronized (picasso.targets) {
            if (picasso.targets.get(target) != this) {
                return; // the view has been given a newer request
            }
            picasso.targets.remove(target);
        }
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        } else if (errorResId != 0) {
            target.setImageResource(errorResId);
        }
    }

    /** Downloads the image at url (http(s), or any URL the JDK opens) and decodes it; null when it isn't an image. */
    static Bitmap fetch(String url) throws java.io.IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        try {
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
