package com.dortatix.ptvsports.cricket;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * The image transformation the adapters pass to Picasso: crops the image to the centred square of
 * its shorter side.
 */
public final class CenterCropTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size == source.getWidth() && size == source.getHeight()) {
            return source;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        source.recycle();
        return cropped;
    }

    @Override
    public String key() {
        return "centerCrop";
    }
}
