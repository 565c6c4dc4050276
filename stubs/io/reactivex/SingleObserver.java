package io.reactivex;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxJava 2's SingleObserver (the merged classes use Rx internals the real jar keeps package-private). */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
