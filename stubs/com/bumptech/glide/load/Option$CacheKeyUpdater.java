/** Stand-in for Glide's option cache-key updater (imported as Option$CacheKeyUpdater). */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Option$CacheKeyUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest digest);
}
