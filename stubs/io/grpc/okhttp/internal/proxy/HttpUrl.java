/** Stand-in for grpc-okhttp's proxy HttpUrl (type only). */
package io.grpc.okhttp.internal.proxy;

public final class HttpUrl {
}
