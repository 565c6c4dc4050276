/* Stand-in for Play services' Api: only the Client interface the merged classes read. */
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    public interface Client {
        boolean requiresGooglePlayServices();

        int getMinApkVersion();
    }
}
