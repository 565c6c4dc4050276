/** Stand-in for Glide's SourceGenerator: the fields the app's fetch callbacks read and write. */
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.model.ModelLoader;

public class SourceGenerator {
    public DecodeHelper helper;
    public DataFetcherGenerator.FetcherReadyCallback cb;
    public volatile ModelLoader.LoadData<?> loadData;
    public Object dataToCache;
    public DataCacheKey originalKey;
}
