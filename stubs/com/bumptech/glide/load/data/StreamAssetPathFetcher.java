/** Stand-in for Glide's StreamAssetPathFetcher: a fetcher for an asset path. */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.load.DataSource;

import java.io.InputStream;

public class StreamAssetPathFetcher implements DataFetcher<InputStream> {
    public StreamAssetPathFetcher(AssetManager assetManager, String assetPath) {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
