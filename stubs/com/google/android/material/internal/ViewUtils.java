package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's ViewUtils: the insets listener type (with the padding it is given) that
 * LruCache and Link implement and Attributes$Builder calls.
 */
public class ViewUtils {
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;
    }
}
