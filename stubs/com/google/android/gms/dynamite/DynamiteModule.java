/* Stand-in for Play services' DynamiteModule (loading of modules shipped by Play services): no module is
   present here, so every version lookup gives 0. */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int zza(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public interface VersionPolicy {
        /** The tree's implementation returns its own result type, so the stand-in declares Object. */
        Object selectModule(Context context, String moduleId, IVersions versions);

        interface IVersions {
            int zza(Context context, String moduleId);

            int zzb(Context context, String moduleId, boolean forceStaging);
        }
    }
}
