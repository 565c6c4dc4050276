/** Stand-in for Picasso's Transformation: turns the decoded bitmap into the one shown. */
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);

    String key();
}
