package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services' cloud-messaging Rpc: no push service, so a send gives no task (null). */
public class Rpc {
    public Task<Bundle> zze(Bundle data) {
        return null;
    }
}
