package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's AppBarLayout: a LinearLayout with the inset state MultiRoleAdapter's
 * insets listener reads and writes (private in the real library, plain fields here).
 */
public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat lastInsets;
    public int topInset;
    private Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getStatusBarForeground() {
        return statusBarForeground;
    }
}
