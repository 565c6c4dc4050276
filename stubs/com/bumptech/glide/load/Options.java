/** Stand-in for Glide's load Options (type only). */
package com.bumptech.glide.load;

public final class Options {
}
