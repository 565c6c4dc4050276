package com.airbnb.lottie;

/**
 * Stand-in for an R8 helper beside Lottie (not in the Lottie AAR): enum values unboxed to ints
 * 1..n, as Attributes$Builder reads them.
 */
public final class LottieDrawable$OnVisibleAction$EnumUnboxingSharedUtility {
    private LottieDrawable$OnVisibleAction$EnumUnboxingSharedUtility() {}

    /** The ordinal of unboxed value v (values start at 1). */
    public static int ordinal(int v) {
        if (v == 0) {
            throw new NullPointerException();
        }
        return v - 1;
    }

    /** The n unboxed values, 1..n. */
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
