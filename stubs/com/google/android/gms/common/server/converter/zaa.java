/* Stand-in for Play services' converter wrapper zaa (holds a StringToIntConverter). */
package com.google.android.gms.common.server.converter;

public final class zaa {
    public zaa(int version, StringToIntConverter converter) {
    }
}
