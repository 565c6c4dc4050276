/** Stand-in for Glide's DataSource: where fetched data came from. */
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL
}
