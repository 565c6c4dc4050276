package com.google.android.material.internal;

import android.graphics.Typeface;

/**
 * Stand-in for Material's CollapsingTextHelper: the expanded typeface LruCache's font callback
 * sets (it reports whether the typeface changed) and a recalculate that has no text to lay out.
 */
public class CollapsingTextHelper {
    private Typeface expandedTypeface;

    public boolean setExpandedTypefaceInternal(Typeface typeface) {
        if (typeface == expandedTypeface) {
            return false;
        }
        expandedTypeface = typeface;
        return true;
    }

    public void recalculate(boolean forceRecalculate) {
    }
}
