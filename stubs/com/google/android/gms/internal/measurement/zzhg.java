package com.google.android.gms.internal.measurement;

import android.os.UserManager;

/** Stand-in for Play services' internal measurement direct-boot holder zzhg: the cached UserManager (zza) and unlocked flag (zzb). */
public final class zzhg {
    public static UserManager zza;
    public static boolean zzb;

    private zzhg() {
    }
}
