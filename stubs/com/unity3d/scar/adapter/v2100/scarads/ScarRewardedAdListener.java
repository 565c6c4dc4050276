package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;

/** Stand-in for Unity SCAR's rewarded ad listener: the wrapper field LruCache reads. */
public class ScarRewardedAdListener {
    public IScarRewardedAdListenerWrapper _adListenerWrapper;
}
