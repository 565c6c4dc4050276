package r8;

import android.content.Context;

import com.google.android.gms.internal.atv_ads_framework.zzac;

/**
 * Stand-in for library helpers that R8 moved into Kotlin's ExceptionsKt facade: a null-safe equals
 * (Guava's Objects.equal) and the TV ads event builder of Play services (zzb).
 */
public final class ExceptionsKt {
    private ExceptionsKt() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** A new TV ads event builder; no event is ever sent. */
    public static EventBuilder zzb(Context context) {
        return new EventBuilder();
    }

    /** Builds a TV ads event payload (zza while building, zzi() when done). */
    public static final class EventBuilder {
        public Object zza = new zzac();

        public void zzm() {
        }

        public Object zzi() {
            return zza;
        }
    }
}
