package com.huawei.openalliance.ad.ppskit.beans.metadata;

import org.json.JSONObject;

/** Stand-in for Huawei PPS kit's channel info: the fields OaidAnalysisReport reads and sets. */
public class LocalChannelInfo {
    private int readCount;

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTagInfo() {
        return null;
    }

    public JSONObject getExtraJson() {
        return null;
    }

    public long getInstallTime() {
        return 0L;
    }

    public String getUdid() {
        return null;
    }

    public String getChannelId() {
        return null;
    }
}
