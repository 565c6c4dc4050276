package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** Stand-in for Material's MaterialButton: an AppCompatButton and the pressed-state listener type MultiRoleAdapter implements. */
public class MaterialButton extends AppCompatButton {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPressedChangeListener {
        void onPressedChanged(MaterialButton button, boolean isPressed);
    }
}
