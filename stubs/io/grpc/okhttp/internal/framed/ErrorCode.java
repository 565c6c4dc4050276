/** Stand-in for grpc-okhttp's HTTP/2 ErrorCode (type only). */
package io.grpc.okhttp.internal.framed;

public enum ErrorCode {
}
