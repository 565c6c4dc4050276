package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2's DisposableHelper: the two field updates the merged classes call. */
public final class DisposableHelper {
    private DisposableHelper() {}

    /** Puts d in the field, whatever was there. */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        field.set(d);
        return true;
    }

    /** Puts d in the field only when it is empty. */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return field.compareAndSet(null, d);
    }
}
