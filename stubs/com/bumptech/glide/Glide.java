/**
 * Stand-in for Glide (the merged classes implement Glide interfaces in forms the real library
 * lacks): with(context or view).load(url).into(imageView) fetches, decodes and sets the image
 * like the Picasso stand-in does.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
