package com.ironsource.mediationsdk.adunit.adapter.listener;

/** Stand-in for IronSource's interstitial adapter listener: the calls InterstitialAdEventAdapter makes. */
public interface InterstitialAdListener {
    void onAdClosed();

    void onAdOpened();

    void onAdShowFailed(int errorCode, String errorMessage);

    void onAdShowSuccess();

    void onAdClicked();
}
