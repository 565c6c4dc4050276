package com.google.firebase.inappmessaging.internal.injection.modules;

/** Stand-in for in-app messaging's deferred handler lambda: holds its target, does nothing. */
public class TransportClientModule$$ExternalSyntheticLambda1 {
    public TransportClientModule$$ExternalSyntheticLambda1(Object target, int kind) {
    }
}
