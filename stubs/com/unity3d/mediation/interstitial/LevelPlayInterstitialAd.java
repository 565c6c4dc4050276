package com.unity3d.mediation.interstitial;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;

/** Stand-in for LevelPlay's interstitial ad: never ready; a load reports no fill to the listener. */
public final class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isAdReady() {
        return false;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails synchronously here; LevelPlay loads over the network and may succeed.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(new LevelPlayAdError(adUnitId, 509, "No fill"));
        }
    }

    public void showAd(Activity activity) {
    }
}
