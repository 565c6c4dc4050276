package com.huawei.openalliance.ad.ppskit.beans.metadata;

import android.content.Context;

/** Stand-in for Huawei PPS kit's additional report info: carries nothing. */
public class AdditionalInfo {
    public AdditionalInfo(Context context, String packageName, String channelId) {}
}
