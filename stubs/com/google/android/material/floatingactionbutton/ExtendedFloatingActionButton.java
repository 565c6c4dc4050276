package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

/**
 * Stand-in for Material's ExtendedFloatingActionButton: a MaterialButton with the sizes the merged
 * classes read (private in the real library, plain fields here) and the Size type they implement.
 */
public class ExtendedFloatingActionButton extends MaterialButton {
    public int collapsedSize;
    public int collapsedPadding;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;
    public int originalHeight;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Size {
        int getWidth();

        int getHeight();

        int getPaddingStart();

        int getPaddingEnd();

        ViewGroup.LayoutParams getLayoutParams();
    }
}
