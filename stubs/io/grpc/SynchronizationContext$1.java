/** Stand-in for the class the merged classes name io.grpc.SynchronizationContext$1: three captured slots. */
package io.grpc;

public class SynchronizationContext$1 {
    public Object this$0;
    public Object val$task;
    public Object val$runnable;
}
