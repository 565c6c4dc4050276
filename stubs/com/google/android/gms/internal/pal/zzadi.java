/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzadi: the exception for a proto that cannot be parsed */
package com.google.android.gms.internal.pal;

import java.io.IOException;

public class zzadi extends IOException {
}
