/* Borrowed, smallest form: stand-in for grpc's SynchronizationContext, a type only (the consent SDK
   stand-in zzcr.zzb is typed by it); the owner of io.grpc replaces this. */
package io.grpc;

public final class SynchronizationContext {
    private SynchronizationContext() {
    }
}
