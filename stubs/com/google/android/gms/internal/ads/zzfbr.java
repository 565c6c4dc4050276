package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import java.io.IOException;

/** Stand-in for ads response common part zzfbr: its normalization times; no ads. */
public class zzfbr {
    public long zzs;
    public long zzt;

    public zzfbr(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
