package com.google.firebase.components;

/** Stand-in for Firebase's OptionalProvider: nothing ever becomes available, so the handler is never run. */
public class OptionalProvider {
    public void whenAvailable(Object handler) {
    }
}
