/* Stand-in for Play services' WebImage (an image URL with its size). */
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    public WebImage(int version, Uri url, int width, int height) {
    }
}
