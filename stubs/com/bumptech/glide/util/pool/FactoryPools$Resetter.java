/** Stand-in for Glide's pool resetter (imported as FactoryPools$Resetter). */
package com.bumptech.glide.util.pool;

public interface FactoryPools$Resetter<T> {
    void reset(T object);
}
