/** Stand-in for the counter factory the merged classes call GrpcAttributes.create(): a new counter each call. */
package io.grpc.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class GrpcAttributes {
    public static AtomicLong create() {
        return new AtomicLong();
    }
}
