package io.reactivex.internal.operators.completable;

/** Stand-in for RxJava 2's CompletableFromAction: a type only. */
public final class CompletableFromAction {
}
