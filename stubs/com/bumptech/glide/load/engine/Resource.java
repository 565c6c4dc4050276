/** Stand-in for Glide's engine Resource. */
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}
