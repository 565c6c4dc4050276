package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.beans.metadata.LocalChannelInfo;

/** Stand-in for Huawei PPS kit's channel info store: holds nothing. */
public final class ChannelInfoHandler {
    private static final ChannelInfoHandler INSTANCE = new ChannelInfoHandler();

    private ChannelInfoHandler() {}

    public static ChannelInfoHandler getInstance(Context context) {
        return INSTANCE;
    }

    public LocalChannelInfo getChannelInfo(String packageName) {
        return null;
    }
}
