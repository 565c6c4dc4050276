/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzjy: a primitive type, used as a class key */
package com.google.android.gms.internal.pal;

public interface zzjy {
}
