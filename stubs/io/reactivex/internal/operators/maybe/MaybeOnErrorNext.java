package io.reactivex.internal.operators.maybe;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2's MaybeOnErrorNext: its observer type, a Disposable holder. */
public final class MaybeOnErrorNext {
    private MaybeOnErrorNext() {}

    public static class OnErrorNextMaybeObserver<T> extends AtomicReference<Disposable> {
    }
}
