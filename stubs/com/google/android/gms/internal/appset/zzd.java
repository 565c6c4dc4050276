/* Stand-in for Play services' app set service client zzd: never connected here. */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class zzd extends BaseGmsClient<zzg> {
}
