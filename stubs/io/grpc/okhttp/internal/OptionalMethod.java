/**
 * BORROWED placeholder: io.grpc.okhttp.internal.OptionalMethod is the app's own class (the lead
 * writes it in src/main/java). Only here so that Glide's DiskCache stand-in, whose put(Key,
 * OptionalMethod) the app's io.valnetra.Tag implements, compiles on its own. Delete it when the
 * app's class lands.
 */
package io.grpc.okhttp.internal;

public class OptionalMethod {
}
