package com.google.android.material.shape;

/**
 * Stand-in for Material's MarkerEdgeTreatment. ValueProvider only tests `this instanceof
 * MarkerEdgeTreatment`, which javac accepts for an unrelated type only if it is an interface, so
 * here it is an empty interface (ValueProvider never implements it: the test is false).
 */
public interface MarkerEdgeTreatment {
}
