/** Stand-in for Glide's SafeKeyGenerator: only its pooled digest holder. */
package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

public class SafeKeyGenerator {
    public static final class PoolableDigestContainer {
        public PoolableDigestContainer(MessageDigest messageDigest) {
        }
    }
}
