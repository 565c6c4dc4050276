/** Stand-in for Fast Android Networking's executor: a thread pool whose tasks are AndroidNetworkingFutureTasks. */
package com.androidnetworking.core;

import com.androidnetworking.internal.InternalRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ANExecutor extends ThreadPoolExecutor {
    ANExecutor(int threads, String name) {
        // Queued tasks run in FIFO order, unlike the library's executor, which queues them by
        // priority.
        super(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
        allowCoreThreadTimeOut(true);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        if (runnable instanceof InternalRunnable) {
            @SuppressWarnings("unchecked")
            RunnableFuture<T> task = (RunnableFuture<T>) new ANExecutor$AndroidNetworkingFutureTask((InternalRunnable) runnable);
            return task;
        }
        return super.newTaskFor(runnable, value);
    }
}
