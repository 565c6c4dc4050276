package com.google.firebase.inappmessaging.display.internal.bindingwrappers;

/** Stand-in for the in-app messaging display's binding-wrapper factory: holds its inputs, builds nothing (no message is shown). */
public class CardBindingWrapper_Factory {
    public CardBindingWrapper_Factory(Object config, Object inflater, Object message, int kind) {
    }
}
