package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

/** Stand-in for Firebase's data-transport runtime: one idle runtime whose factories send nothing. */
public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public static void initialize(Context context) {
    }

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public TransportFactoryImpl newFactory(CCTDestination destination) {
        return new TransportFactoryImpl();
    }
}
