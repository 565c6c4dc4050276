/** Stand-in for Glide's Poolable key. */
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface Poolable {
    void offer();
}
