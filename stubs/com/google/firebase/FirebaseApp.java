package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp: the members the merged classes use; no Firebase project. */
public class FirebaseApp {
    public Context applicationContext;

    public void checkNotDeleted() {
    }

    public String getPersistenceKey() {
        return "";
    }
}
