package com.huawei.openalliance.ad.ppskit.db.bean;

/** Stand-in for Huawei PPS kit's ad content record: every field empty (no ad is ever shown). */
public class ContentRecord {
    public String getSlotId() { return null; }

    public String getContentId() { return null; }

    public String getRequestId() { return null; }

    public String getShowId() { return null; }

    public int getCreativeType() { return 0; }

    public int getInteractionType() { return 0; }

    public String getTagInfo() { return null; }

    public String getTrackVersion() { return null; }

    public long getStartTime() { return 0L; }

    public String getAppPackageName() { return null; }
}
