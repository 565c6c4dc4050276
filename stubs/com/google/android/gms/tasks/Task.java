/* Stand-in for Play services' Task: a result or failure that completes once; continuations run when it
   does (onSuccessTask on the given executor, continueWithTask on the completing thread). */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> whenDone = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A canceled task raises IllegalStateException in this stub, unlike Play services,
            // which throws CancellationException.
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            // A failure comes back wrapped in a plain RuntimeException here, where Play services
            // throws its subclass RuntimeExecutionException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> {
            if (canceled) {
                next.trySetCanceled();
            } else if (exception != null) {
                next.trySetException(exception);
            } else {
                executor.execute(() -> {
                    try {
                        next.follow(continuation.then(result));
                    } catch (Exception e) {
                        next.trySetException(e);
                    }
                });
            }
        });
        return next;
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        // The continuation runs on whichever thread completes this task, or at once on the
        // caller's thread if it is already complete, unlike Play services, which runs it on the
        // main thread.
        whenDone(() -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    /** Completes this task as {@code source} completes. */
    private void follow(Task<TResult> source) {
        if (source == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenDone(() -> {
            if (source.canceled) {
                trySetCanceled();
            } else if (source.exception != null) {
                trySetException(source.exception);
            } else {
                trySetResult(source.result);
            }
        });
    }

    void whenDone(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    boolean trySetResult(TResult value) {
        return finish(value, null, false);
    }

    boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    boolean trySetCanceled() {
        return finish(null, null, true);
    }

    private boolean finish(TResult value, Exception e, boolean cancel) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            actions = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }
}
