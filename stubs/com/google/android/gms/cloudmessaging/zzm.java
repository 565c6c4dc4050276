package com.google.android.gms.cloudmessaging;

import android.os.Handler;
import android.os.Message;

/** Stand-in for Play services' cloud-messaging handler callback zzm: handles no message. */
public class zzm implements Handler.Callback {
    public zzm(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
