/** Stand-in for Glide's MultiModelLoaderFactory (type only). */
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
