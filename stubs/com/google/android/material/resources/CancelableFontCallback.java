package com.google.android.material.resources;

import android.graphics.Typeface;

/** Stand-in for Material's CancelableFontCallback: only the ApplyFont type that LruCache implements. */
public class CancelableFontCallback {
    public interface ApplyFont {
        void apply(Typeface font);
    }
}
