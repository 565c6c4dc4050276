package com.google.android.gms.measurement.internal;

import android.content.Context;

/** Stand-in for Play services' measurement runtime zzic: an idle runtime whose logger logs nothing and whose config is all off. */
public class zzic {
    public final zzgo zzk = new zzgo();
    public final Config zzi = new Config();

    public static zzic zza(Context context, Object options, Long initTime) {
        return new zzic();
    }

    public static void zza(zzgo logger) {
    }

    public AppInfo zzh() {
        return new AppInfo();
    }

    /** The config read through zzi: no flag is on. */
    public static class Config {
        public boolean zzf(String appId, zzbn flag) {
            return false;
        }
    }

    /** The app info read through zzh(): no app id. */
    public static class AppInfo {
        public String zzaf() {
            return "";
        }
    }
}
