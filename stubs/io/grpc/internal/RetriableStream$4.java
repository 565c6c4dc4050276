/** Stand-in for the runnable the merged classes name RetriableStream$4: an analytics event hand-off; does nothing. */
package io.grpc.internal;

public class RetriableStream$4 implements Runnable {
    public RetriableStream$4(Object owner, Object appId, Object event, Object bundle, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
