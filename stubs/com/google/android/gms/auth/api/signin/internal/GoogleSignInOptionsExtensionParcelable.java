/* Stand-in for Play services' sign-in options extension: keeps its type (zab), the key the merged
   creator files it under. */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR =
            creator(GoogleSignInOptionsExtensionParcelable[]::new);

    public final int zab;

    public GoogleSignInOptionsExtensionParcelable(int version, int type, Bundle bundle) {
        this.zab = type;
    }
}
