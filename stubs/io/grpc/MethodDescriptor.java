package io.grpc;

/** Borrowed stand-in for io.grpc.MethodDescriptor (owned by another group): the type only. */
public class MethodDescriptor {
}
