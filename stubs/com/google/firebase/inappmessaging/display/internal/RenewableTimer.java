package com.google.firebase.inappmessaging.display.internal;

/** Stand-in for the in-app messaging display's RenewableTimer: the nested Callback the merged classes implement. */
public class RenewableTimer {
    public interface Callback {
        void onFinish();
    }
}
