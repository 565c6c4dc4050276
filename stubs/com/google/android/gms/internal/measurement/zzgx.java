package com.google.android.gms.internal.measurement;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' internal measurement Gservices cache zzgx: the cache fields the merged classes read and write, empty. */
public class zzgx {
    public Object zza = new AtomicBoolean();
    public Object zzb;
    public Object zzc = new HashMap<>();
    public Object zzd = new HashMap<>();
    public Object zze = new HashMap<>();
    public Object zzf = new HashMap<>();
    public Object zzg = new Object();
    public boolean zzh;
    public Object zzi = new String[0];
    public Object zzj = new zzke(0);

    public void messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type) {
    }
}
