/** Stand-in for Glide's DataCacheKey (type only). */
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;

public final class DataCacheKey implements Key {
}
