/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzcv: a primitive-set builder; no keys are ever added here */
package com.google.android.gms.internal.pal;

public final class zzcv {
    public Object zzb;
    public Object zzc;
    public Object zze;
    public Object zzf;

    public void zze(Object primitive, zzwa key, boolean primary) {
    }
}
