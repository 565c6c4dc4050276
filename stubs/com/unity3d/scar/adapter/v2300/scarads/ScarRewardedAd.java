package com.unity3d.scar.adapter.v2300.scarads;

/** Stand-in for Unity SCAR's rewarded ad (v2300): a type only (no ad is ever loaded). */
public class ScarRewardedAd {
}
