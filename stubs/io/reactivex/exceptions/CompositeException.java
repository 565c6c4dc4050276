package io.reactivex.exceptions;

/** Stand-in for RxJava 2's CompositeException: several errors as one. */
public final class CompositeException extends RuntimeException {
    public CompositeException(Throwable... errors) {
        super(errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            if (errors[i] != null) {
                addSuppressed(errors[i]);
            }
        }
    }
}
