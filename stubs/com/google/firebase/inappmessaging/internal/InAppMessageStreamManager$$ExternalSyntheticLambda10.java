package com.google.firebase.inappmessaging.internal;

/** Stand-in for in-app messaging's stream error handler: the error is dropped. */
public class InAppMessageStreamManager$$ExternalSyntheticLambda10 {
    public void accept(Object error) {
    }
}
