/** Stand-in for Glide's RecyclableBufferedInputStream: the buffer fields the app's SoftPool reads and writes. */
package com.bumptech.glide.load.resource.bitmap;

public class RecyclableBufferedInputStream {
    public volatile byte[] buf;
    public int marklimit;
}
