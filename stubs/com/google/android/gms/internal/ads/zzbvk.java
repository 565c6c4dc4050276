package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Stand-in for ads request info zzbvk: its timing bundle; no ads. */
public class zzbvk {
    public Bundle zzm;
}
