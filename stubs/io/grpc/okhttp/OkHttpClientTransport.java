/** Stand-in for grpc-okhttp's OkHttpClientTransport: only its class name (a logger name) is used. */
package io.grpc.okhttp;

public class OkHttpClientTransport {
}
