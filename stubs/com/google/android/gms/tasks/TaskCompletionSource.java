package com.google.android.gms.tasks;

/** Borrowed stand-in for Play services' TaskCompletionSource (owned by another group): the type only. */
public class TaskCompletionSource<TResult> {
}
