package com.google.android.material.internal;

/**
 * Stand-in for Material's MaterialCheckable: only its listener type, which LruCache implements
 * without overriding anything, so it has no abstract member here.
 */
public interface MaterialCheckable {
    interface OnCheckedChangeListener<C> {
    }
}
