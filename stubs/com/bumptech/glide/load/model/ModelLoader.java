/** Stand-in for Glide's ModelLoader and its LoadData. */
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader<Model, Data> {
    class LoadData<Data> {
        public Key sourceKey;
        public DataFetcher<Data> fetcher;
    }
}
