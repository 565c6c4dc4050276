/** Stand-in for grpc-okhttp's Headers: its Builder's name/value list. */
package io.grpc.okhttp.internal;

import java.util.ArrayList;
import java.util.List;

public final class Headers {
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>(20);
    }
}
