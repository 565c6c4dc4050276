package com.google.android.material.shape;

/** Stand-in for Material's ShapePath: the lineTo that ValueProvider's edge calls; nothing is drawn. */
public class ShapePath {
    public void lineTo(float x, float y) {
    }
}
