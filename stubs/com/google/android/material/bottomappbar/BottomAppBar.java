package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for Material's BottomAppBar: a Toolbar with the inset flags, insets, animators and
 * layout methods that LruCache's insets listener uses (private in the real library, public here).
 * The two layout methods do nothing: there is no cutout or FAB here.
 */
public class BottomAppBar extends Toolbar {
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public Animator menuAnimator;
    public Animator modeAnimator;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCutoutStateAndTranslateFab() {
    }

    public void setActionMenuViewPosition() {
    }
}
