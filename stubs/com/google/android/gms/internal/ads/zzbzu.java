package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for ads executor zzbzu: the members the app's classes use; no ads. */
public interface zzbzu {
    ListenableFuture zzb(zzfin task);
}
