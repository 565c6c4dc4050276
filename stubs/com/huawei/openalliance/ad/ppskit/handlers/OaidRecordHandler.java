package com.huawei.openalliance.ad.ppskit.handlers;

import android.content.Context;

import com.huawei.openalliance.ad.ppskit.beans.metadata.OaidRecord;

/** Stand-in for Huawei PPS kit's OAID record store: keeps nothing. */
public final class OaidRecordHandler {
    private static final OaidRecordHandler INSTANCE = new OaidRecordHandler();

    private OaidRecordHandler() {}

    public static OaidRecordHandler getInstance(Context context) {
        return INSTANCE;
    }

    public OaidRecord getRecord(String key) {
        return null;
    }

    public void saveRecord(String key, OaidRecord record) {}
}
