package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;

/** Stand-in for Firebase's data-transport factory: its transports send nothing. */
public class TransportFactoryImpl {
    public Transport getTransport(String name, Encoding encoding, Object transformer) {
        return new Transport();
    }
}
