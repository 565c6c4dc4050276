/** Stand-in for Picasso's Utils: the shared main-thread key builder that the app's LruCache reads. */
package com.squareup.picasso;

public final class Utils {
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();
}
