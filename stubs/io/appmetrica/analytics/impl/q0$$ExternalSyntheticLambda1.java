package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

/** Stand-in for an AppMetrica R8 lambda that Attributes$Builder submits to an executor: fetches nothing, returns null. */
public final class q0$$ExternalSyntheticLambda1 implements Callable<Object> {
    public q0$$ExternalSyntheticLambda1(Object target, int kind) {}

    @Override
    public Object call() {
        return null;
    }
}
