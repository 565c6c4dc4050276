package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import java.io.IOException;

/** Stand-in for ads ad config zzfbo: the members the app's classes use; no ads. */
public class zzfbo {
    public zzfbo(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
