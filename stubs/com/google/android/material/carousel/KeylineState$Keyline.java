package com.google.android.material.carousel;

/**
 * Stand-in for Material's carousel keyline (KeylineState.Keyline), named as Attributes$Builder
 * imports it: the position it compares.
 */
public class KeylineState$Keyline {
    public float loc;
}
