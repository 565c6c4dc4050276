package com.google.firebase.inappmessaging;

/** Stand-in for Firebase in-app messaging's display callbacks: the nested dismiss type the merged classes use. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType {
        AUTO
    }
}
