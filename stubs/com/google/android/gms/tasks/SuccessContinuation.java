package com.google.android.gms.tasks;

/** Borrowed stand-in for Play services' SuccessContinuation (owned by another group): the type only. */
public interface SuccessContinuation<TResult, TContinuationResult> {
}
