package com.google.android.gms.ads.internal.util;

import android.util.JsonReader;
import java.io.IOException;
import org.json.JSONObject;

/** Stand-in for ads JSON helper zzbs: the members the app's classes use; no ads. */
public class zzbs {
    public static JSONObject zzi(JsonReader reader) throws IOException {
        reader.skipValue();
        return new JSONObject();
    }
}
