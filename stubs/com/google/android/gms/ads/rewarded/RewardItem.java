package com.google.android.gms.ads.rewarded;

/** Stand-in for Play services ads' reward item (type only): the members the app's classes use; no ads. */
public interface RewardItem {
}
