/**
 * Stand-in for grpc's CallOptions: only its Builder, whose fields the app's merged classes use as
 * plain slots (providers, factories, directories).
 */
package io.grpc;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CallOptions {
    public static class Builder {
        public Object deadline;
        public Object executor;
        public Object customOptions;
        public Object streamTracerFactories;
        public Object waitForReady;
        public Object maxInboundMessageSize;
        public Object maxOutboundMessageSize;

        /** The files as a list; a null array (an unreadable directory) gives an empty list. */
        public static List<File> safeArrayToList(File[] files) {
            return files == null ? Collections.emptyList() : Arrays.asList(files);
        }
    }
}
