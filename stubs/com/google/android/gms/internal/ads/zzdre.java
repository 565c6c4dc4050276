package com.google.android.gms.internal.ads;

/** Stand-in for ads timing keys zzdre: the members the app's classes use; no ads. */
public enum zzdre {
    SERVER_RESPONSE_PARSE_START,
    NORMALIZATION_AD_RESPONSE_START,
    NORMALIZATION_AD_RESPONSE_END;

    public String zza() {
        return name();
    }
}
