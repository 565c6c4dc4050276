package com.huawei.openalliance.ad.ppskit.beans.metadata;

/** Stand-in for Huawei PPS kit's OAID read record: a count and a last report time. */
public class OaidRecord {
    private int count;
    private long lastReportTime;

    public void incrementCount() {
        count++;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }
}
