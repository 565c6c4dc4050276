/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzacv: a proto message builder; builds nothing here */
package com.google.android.gms.internal.pal;

public class zzacv {
    public Object zza;
    public boolean zzb;

    public void zzar$1() {
    }

    public Object zzan() {
        return null;
    }
}
