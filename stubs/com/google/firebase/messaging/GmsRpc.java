package com.google.firebase.messaging;

/** Stand-in for Firebase messaging's GmsRpc: no push service, so zzb() gives nothing (null). */
public class GmsRpc {
    public Object zzb() {
        return null;
    }
}
