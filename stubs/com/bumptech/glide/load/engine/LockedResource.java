/** Stand-in for Glide's LockedResource: only built, by the app's pool factory. */
package com.bumptech.glide.load.engine;

public final class LockedResource<Z> {
}
