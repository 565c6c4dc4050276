/* Stand-in for Play services' Tasks: finished tasks and a task that waits for others. */
package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.trySetResult(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        Task<TResult> task = new Task<>();
        task.trySetException(e);
        return task;
    }

    /** Completes when every task has: failed if one failed, else canceled if one was, else with null. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        if (tasks == null || tasks.length == 0) {
            all.trySetResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        for (Task<?> task : tasks) {
            task.whenDone(() -> {
                if (left.decrementAndGet() != 0) {
                    return;
                }
                for (Task<?> t : tasks) {
                    if (t.getException() != null) {
                        // This passes on the first failed task's own exception, in array order;
                        // Play services instead fails with an ExecutionException that reports how
                        // many tasks failed.
                        all.trySetException(t.getException());
                        return;
                    }
                }
                for (Task<?> t : tasks) {
                    if (t.isCanceled()) {
                        all.trySetCanceled();
                        return;
                    }
                }
                all.trySetResult(null);
            });
        }
        return all;
    }
}
