package io.reactivex;

import io.reactivex.disposables.Disposable;

/** Stand-in for RxJava 2's CompletableObserver. */
public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
