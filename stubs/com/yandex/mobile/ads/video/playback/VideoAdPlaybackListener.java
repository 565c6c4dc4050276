package com.yandex.mobile.ads.video.playback;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

/** Stand-in for Yandex's in-stream playback listener: the members MultiRoleAdapter implements. */
public interface VideoAdPlaybackListener {
    void onAdStarted(VideoAd videoAd);

    void onAdStopped(VideoAd videoAd);

    void onAdResumed(VideoAd videoAd);

    void onAdPaused(VideoAd videoAd);

    void onAdPrepared(VideoAd videoAd);

    void onAdSkipped(VideoAd videoAd);

    void onAdError(VideoAd videoAd);

    void onAdCompleted(VideoAd videoAd);

    void onImpression(VideoAd videoAd);

    void onAdClicked(VideoAd videoAd);

    void onVolumeChanged(VideoAd videoAd, float volume);
}
