package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for Play services ads' reward listener (no reward is ever earned): the members the app's classes use; no ads. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
