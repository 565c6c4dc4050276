/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzgi: a flag store backed by shared preferences */
package com.google.android.gms.internal.pal;

import android.content.SharedPreferences;

public final class zzgi {
    public SharedPreferences zze;
}
