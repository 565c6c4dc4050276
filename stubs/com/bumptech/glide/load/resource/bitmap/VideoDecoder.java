/** Stand-in for Glide's VideoDecoder: only its MediaMetadataRetrieverInitializer interface. */
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

public class VideoDecoder {
    public interface MediaMetadataRetrieverInitializer<T> {
        void initialize(MediaMetadataRetriever retriever, T data);
    }
}
