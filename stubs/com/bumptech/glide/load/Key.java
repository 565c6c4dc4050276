/** Stand-in for Glide's cache Key (type only). */
package com.bumptech.glide.load;

public interface Key {
}
