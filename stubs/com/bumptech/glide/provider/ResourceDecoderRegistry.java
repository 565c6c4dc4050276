/** Stand-in for Glide's ResourceDecoderRegistry: only its Entry's classes. */
package com.bumptech.glide.provider;

public class ResourceDecoderRegistry {
    public static class Entry<T, R> {
        public Class<T> dataClass;
        public Class<R> resourceClass;
    }
}
