package com.google.android.datatransport.runtime.backends;

/** Stand-in for Firebase's data-transport backend discovery service: only its class is named (for a ComponentName). */
public class TransportBackendDiscovery {
}
