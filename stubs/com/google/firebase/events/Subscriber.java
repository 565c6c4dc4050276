package com.google.firebase.events;

/** Stand-in for Firebase's event Subscriber: the type only. */
public interface Subscriber {
}
