package com.unity3d.scar.adapter.v2100.scarads;

/** Stand-in for Unity SCAR's rewarded ad (v2100): a type only (no ad is ever loaded). */
public class ScarRewardedAd {
}
