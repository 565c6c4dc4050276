package com.google.android.gms.tasks;

/** Borrowed stand-in for Play services' Task (owned by another group): the type only, for measurement/Firebase signatures. */
public abstract class Task<TResult> {
}
