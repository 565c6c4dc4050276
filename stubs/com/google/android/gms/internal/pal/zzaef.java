/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzaef: a proto message */
package com.google.android.gms.internal.pal;

public interface zzaef {
}
