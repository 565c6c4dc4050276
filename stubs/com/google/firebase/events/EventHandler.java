package com.google.firebase.events;

/** Stand-in for Firebase's EventHandler, in the form the merged classes implement it (no member). */
public interface EventHandler {
}
