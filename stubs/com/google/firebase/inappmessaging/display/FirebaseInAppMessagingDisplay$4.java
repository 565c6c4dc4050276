package com.google.firebase.inappmessaging.display;

import android.app.Activity;

/** Stand-in for the in-app messaging display's inner class FirebaseInAppMessagingDisplay$4 (top-level, as the tree imports it). */
public class FirebaseInAppMessagingDisplay$4 {
    public FirebaseInAppMessagingDisplay this$0;
    public Activity val$activity;
}
