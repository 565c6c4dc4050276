package com.squareup.picasso;

import android.graphics.Bitmap;

/** The memory cache of LruCache's default role: bitmaps by key, each weighed by its byte count. */
public final class LruCache$1 extends android.util.LruCache<String, Bitmap> {
    public LruCache$1(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
