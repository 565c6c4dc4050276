package io.ashbil.variables;

/**
 * The settings URL that Splash requests, as character codes: the stand-in server of stubs/ on this
 * machine (README), 37 characters.
 */
public final class Variables {

    public static final int[] asciiValues = {104, 116, 116, 112, 58, 47, 47, 49, 50, 55, 46, 48, 46, 48, 46, 49, 58, 56, 55, 56, 55, 47, 97, 112, 112, 47, 99, 111, 110, 102, 105, 103, 46, 106, 115, 111, 110};

    public static final int[] asciiValues2 = {};

    private Variables() {
    }
}
