/** Stand-in for grpc's Status (type only). */
package io.grpc;

public final class Status {
}
