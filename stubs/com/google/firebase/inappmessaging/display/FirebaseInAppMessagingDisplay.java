package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

/** Stand-in for Firebase in-app messaging's display: no message is ever shown. */
public class FirebaseInAppMessagingDisplay {
    public Object inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;

    public void removeDisplayedFiam(Activity activity) {
    }
}
