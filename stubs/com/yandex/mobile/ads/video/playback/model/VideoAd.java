package com.yandex.mobile.ads.video.playback.model;

/** Stand-in for Yandex's in-stream video ad: a type only (no ad is ever loaded). */
public interface VideoAd {
}
