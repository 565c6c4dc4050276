/** Stand-in for Glide's ModelLoaderFactory, in the form the app's MultiRoleAdapter implements. */
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
