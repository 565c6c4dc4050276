/* Stand-in for Play services' GetServiceRequest: holds the values the merged creator (zaa case 18)
   reads and its writer zaa.zza writes back, field for field. */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest {
    public static final Scope[] zza = new Scope[0];
    public static final Feature[] zzb = new Feature[0];

    public final int zzc_2;
    public final int zzd;
    public final int zze;
    public final String zzf;
    public final IBinder zzg;
    public final Scope[] zzh;
    public final Bundle zzi;
    public final Account zzj;
    public final Feature[] zzk;
    public final Feature[] zzl;
    public final boolean zzm;
    public final int zzn;
    public final boolean zzo;
    public final String zzp;

    /**
     * This stub stores each argument as given, nulls included; the Play services constructor puts
     * the empty zza in place of null scopes and the empty zzb in place of null feature arrays.
     */
    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extraArgs, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean supportsConnectionInfo, int requestId, boolean requestingTelemetryConfiguration, String attributionTag) {
        this.zzc_2 = version;
        this.zzd = serviceId;
        this.zze = clientVersion;
        this.zzf = callingPackage;
        this.zzg = accountAccessor;
        this.zzh = scopes;
        this.zzi = extraArgs;
        this.zzj = account;
        this.zzk = defaultFeatures;
        this.zzl = apiFeatures;
        this.zzm = supportsConnectionInfo;
        this.zzn = requestId;
        this.zzo = requestingTelemetryConfiguration;
        this.zzp = attributionTag;
    }
}
