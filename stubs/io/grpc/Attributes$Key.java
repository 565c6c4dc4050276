/** Stand-in for grpc's attribute key (imported as Attributes$Key; io.grpc.Attributes itself is the app's class). */
package io.grpc;

public final class Attributes$Key {
}
