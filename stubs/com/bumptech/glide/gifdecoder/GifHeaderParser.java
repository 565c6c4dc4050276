/** Stand-in for Glide's GifHeaderParser: the two fields the app's parser pool clears. */
package com.bumptech.glide.gifdecoder;

import java.nio.ByteBuffer;

public class GifHeaderParser {
    public ByteBuffer rawData;
    public Object header;
}
