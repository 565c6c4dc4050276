/* Stand-in for Play services' app set callback binder zzo: completes the given task source. */
package com.google.android.gms.internal.appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzo extends Binder {
    public zzo(TaskCompletionSource<?> source) {
    }
}
