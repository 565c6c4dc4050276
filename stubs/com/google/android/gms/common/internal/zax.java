/* Stand-in for Play services' sign-in button config zax (version, size, color, scopes). */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

public final class zax {
    public zax(int version, int buttonSize, int colorScheme, Scope[] scopes) {
    }
}
