package io.grpc;

/** Borrowed stand-in for io.grpc.CallOptions (owned by another group): the nested Builder type only. */
public class CallOptions {
    public static class Builder {
    }
}
