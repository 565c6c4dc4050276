package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.SparseArray;

/** Stand-in for Play services' measurement preferences zzha: an empty trigger-source map, and a setting that stores nothing. */
public class zzha {
    public final BundleSetting zzi = new BundleSetting();

    public SparseArray<Long> zzm() {
        return new SparseArray<>();
    }

    /** The setting at zzi: writes are dropped. */
    public static class BundleSetting {
        public void zza(Bundle value) {
        }
    }
}
