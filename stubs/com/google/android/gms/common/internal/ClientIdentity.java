/* Stand-in for Play services' ClientIdentity (uid and package of a caller). */
package com.google.android.gms.common.internal;

public final class ClientIdentity {
    public ClientIdentity(int uid, String packageName) {
    }
}
