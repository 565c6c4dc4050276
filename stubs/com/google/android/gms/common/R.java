/* Stand-in for the R class of Play services' common library (no such resources are packaged here). */
package com.google.android.gms.common;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0;

        private string() {
        }
    }
}
