package com.google.firebase.inappmessaging.display.dagger.internal;

/**
 * Stand-in for the in-app messaging display's DoubleCheck: hands the delegate back unchanged (no message is ever shown).
 * Typed Object because javax.inject is not a compile dependency of the project.
 */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Object provider(Object delegate) {
        return delegate;
    }
}
