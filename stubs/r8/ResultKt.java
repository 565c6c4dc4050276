package r8;

/** Stand-in for the argument check that R8 moved into Kotlin's ResultKt facade. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
