/** Stand-in for Glide's DiskCache, in the form the app's io.valnetra.Tag implements. */
package com.bumptech.glide.load.engine.cache;

import com.bumptech.glide.load.Key;

import io.grpc.okhttp.internal.OptionalMethod;

import java.io.File;

public interface DiskCache {
    File get(Key key);

    void put(Key key, OptionalMethod writer);
}
