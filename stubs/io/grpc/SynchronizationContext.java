/** Stand-in for grpc's SynchronizationContext: the type and the cancel flag of its ManagedRunnable. */
package io.grpc;

public final class SynchronizationContext {
    public static final class ManagedRunnable {
        public boolean isCancelled;
    }
}
