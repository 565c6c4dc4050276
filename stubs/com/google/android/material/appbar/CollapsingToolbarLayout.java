package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's CollapsingToolbarLayout: a FrameLayout with the kept insets that
 * LruCache's insets listener reads and writes (private in the real library, a plain field here).
 */
public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
