/** Stand-in for Glide's Downsampler: only its DecodeCallbacks interface. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class Downsampler {
    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(Bitmap downsampled, BitmapPool bitmapPool);
    }
}
