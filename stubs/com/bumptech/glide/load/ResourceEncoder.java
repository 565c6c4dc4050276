/** Stand-in for Glide's ResourceEncoder, in the form the app's JsonBuilder implements. */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public interface ResourceEncoder<T> {
    EncodeStrategy getEncodeStrategy(Options options);

    boolean encode(Resource<T> data, File file, Options options);
}
