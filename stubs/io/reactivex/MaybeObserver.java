package io.reactivex;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxJava 2's MaybeObserver. */
public interface MaybeObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();
}
