/* Stand-in for Play services' connection callbacks interface zabz. */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void zaa(ConnectionResult connectionResult);

    void zab(Bundle bundle);

    void zac(int cause);
}
