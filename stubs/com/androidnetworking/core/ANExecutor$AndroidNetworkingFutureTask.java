/** Stand-in for Fast Android Networking's future task (imported as ANExecutor$AndroidNetworkingFutureTask). */
package com.androidnetworking.core;

import com.androidnetworking.internal.InternalRunnable;

import java.util.concurrent.FutureTask;

public class ANExecutor$AndroidNetworkingFutureTask extends FutureTask<InternalRunnable> {
    public ANExecutor$AndroidNetworkingFutureTask(InternalRunnable runnable) {
        super(runnable, null);
    }
}
