/** Stand-in for Fast Android Networking's DefaultExecutorSupplier: the network and immediate-network executors. */
package com.androidnetworking.core;

public class DefaultExecutorSupplier {
    public final ANExecutor mNetworkExecutor = new ANExecutor(3, "AN-network");
    public final ANExecutor mImmediateNetworkExecutor = new ANExecutor(2, "AN-immediate");
}
