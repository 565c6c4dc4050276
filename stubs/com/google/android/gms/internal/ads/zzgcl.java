package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for ads future zzgcl: the members the app's classes use; no ads. */
public interface zzgcl extends ListenableFuture {
}
