package com.huawei.openalliance.ad.ppskit;

import android.content.Context;

/** Stand-in for Huawei PPS kit's event reporter: reports nothing (no analytics service here). */
public class EventReporter {
    public EventReporter(Context context, Object processor) {}

    public void report(String packageName, Object analysisInfo, boolean withAdTracking, boolean immediately) {}

    public void reportEvent(String packageName, Object analysisInfo, boolean withAdTracking, boolean appInstalled, boolean immediately) {}
}
