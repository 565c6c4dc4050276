/* Stand-in for the PAL SDK's bundled crypto (keyset) type zzki: the key-manager registry; it knows no key type here */
package com.google.android.gms.internal.pal;

public final class zzki {
    private zzki() {
    }

    /** The key manager for a primitive and type url; none is registered here, so null. The tree
        reads base/newdata from the result (the app's io.grpc.Attributes$Builder role 16), which a
        stand-in cannot name while that class is outside the build, hence Object. */
    public Object zza(Class<?> primitiveClass, String typeUrl) {
        return null;
    }
}
