/** Stand-in for Glide's RequestBuilder: into(view) loads the URL into the view off the main thread. */
package com.bumptech.glide;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class RequestBuilder {
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public void into(ImageView view) {
        if (url == null || url.trim().isEmpty()) {
            view.setImageDrawable(null);
        }
        // Same loader as the Picasso stand-in: fetch and decode off the main thread, set on it.
        Picasso.get().load(url).into(view);
    }
}
