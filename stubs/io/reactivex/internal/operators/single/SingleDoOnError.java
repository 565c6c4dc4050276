package io.reactivex.internal.operators.single;

import io.reactivex.functions.Consumer;

/** Stand-in for RxJava 2's SingleDoOnError: the error callback field the merged classes read. */
public final class SingleDoOnError<T> {
    public Consumer<? super Throwable> onError;
}
