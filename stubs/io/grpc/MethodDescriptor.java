/** Stand-in for the type the merged classes name io.grpc.MethodDescriptor: one slot, responseMarshaller. */
package io.grpc;

public final class MethodDescriptor {
    public Object responseMarshaller;
}
