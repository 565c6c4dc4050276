/** Stand-in for Glide's DecodeHelper: holds the disk cache strategy the merged classes read. */
package com.bumptech.glide.load.engine;

public final class DecodeHelper {
    public DiskCacheStrategy diskCacheStrategy;
}
