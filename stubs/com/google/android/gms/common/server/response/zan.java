/* Stand-in for Play services' field-map zan (a root class name and its entry lists). */
package com.google.android.gms.common.server.response;

import java.util.ArrayList;

public final class zan {
    public zan(int version, String rootClassName, ArrayList<zal> classes) {
    }
}
