/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzpa: a key manager */
package com.google.android.gms.internal.pal;

public final class zzpa {
    public Class<?> zza;
    public java.util.Map<?, ?> zzb;

    private zzpa() {
    }

    public zzoz zza() {
        return null;
    }

    public zzvn zzb() {
        return null;
    }

    public zzaef zzc(zzabv serializedKey) throws zzadi {
        return null;
    }

    public String zzd() {
        return null;
    }

    public void zze(zzaef key) {
    }

    public Object zzk(zzaef key, Class<?> primitiveClass) {
        return null;
    }
}
