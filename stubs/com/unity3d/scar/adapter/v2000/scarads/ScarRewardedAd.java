package com.unity3d.scar.adapter.v2000.scarads;

/** Stand-in for Unity SCAR's rewarded ad (v2000): a type only (no ad is ever loaded). */
public class ScarRewardedAd {
}
