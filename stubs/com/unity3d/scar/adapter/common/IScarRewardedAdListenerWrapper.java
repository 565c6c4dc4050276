package com.unity3d.scar.adapter.common;

/** Stand-in for Unity SCAR's rewarded listener wrapper: the call LruCache makes. */
public interface IScarRewardedAdListenerWrapper {
    void onUserEarnedReward();
}
