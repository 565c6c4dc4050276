/** Stand-in for grpc's system time provider (named GrpcUtil$3.SYSTEM_TIME_PROVIDER). */
package io.grpc.internal;

public final class GrpcUtil$3 {
    public static final GrpcUtil$3 SYSTEM_TIME_PROVIDER = new GrpcUtil$3();
}
