package io.reactivex.internal.operators.maybe;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2's MaybeSwitchIfEmpty: its observer type, a Disposable holder. */
public final class MaybeSwitchIfEmpty {
    private MaybeSwitchIfEmpty() {}

    public static class SwitchIfEmptyMaybeObserver<T> extends AtomicReference<Disposable> {
    }
}
