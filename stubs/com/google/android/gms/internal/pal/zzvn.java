/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzvn: a key material type */
package com.google.android.gms.internal.pal;

public enum zzvn {
    UNKNOWN_KEYMATERIAL,
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC
}
