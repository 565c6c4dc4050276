package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

/** Stand-in for Huawei PPS kit's channel report processor: sends nothing. */
public class ChannelReportProcessor {
    public ChannelReportProcessor(Context context) {}
}
