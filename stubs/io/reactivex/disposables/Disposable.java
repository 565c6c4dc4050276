package io.reactivex.disposables;

/** Stand-in for RxJava 2's Disposable: a type only. */
public interface Disposable {
}
