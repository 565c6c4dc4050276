/* Stand-in for Play services' RemoteCall (a call made on a connected client that completes a task).
   The tree implements it in two forms: MultiRoleAdapter.kt with a typed TaskCompletionSource, Tag.java
   with (Object, Object); the typed form hands over to the untyped one so both compile and either works. */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, R> {
    default void accept(A client, TaskCompletionSource<R> source) {
        accept((Object) client, (Object) source);
    }

    default void accept(Object client, Object source) {
    }
}
