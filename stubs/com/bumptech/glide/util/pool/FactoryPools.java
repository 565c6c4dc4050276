/** Stand-in for Glide's FactoryPools: only its Factory interface. */
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    public interface Factory<T> {
        T create();
    }
}
