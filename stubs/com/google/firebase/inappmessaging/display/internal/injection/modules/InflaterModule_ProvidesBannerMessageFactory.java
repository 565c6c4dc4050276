package com.google.firebase.inappmessaging.display.internal.injection.modules;

/** Stand-in for the in-app messaging display's inflater-module factory: holds its module, builds nothing (no message is shown). */
public class InflaterModule_ProvidesBannerMessageFactory {
    public InflaterModule_ProvidesBannerMessageFactory(Object module, int kind) {
    }
}
