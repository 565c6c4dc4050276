package io.reactivex.internal.operators.single;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2's SingleResumeNext: its observer type, a Disposable holder. */
public final class SingleResumeNext {
    private SingleResumeNext() {}

    public static class ResumeMainSingleObserver<T> extends AtomicReference<Disposable> {
    }
}
