/** Stand-in for Glide's DiskCacheStrategy: the one query the merged classes make. */
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;

public abstract class DiskCacheStrategy {
    public abstract boolean isDataCacheable(DataSource dataSource);
}
