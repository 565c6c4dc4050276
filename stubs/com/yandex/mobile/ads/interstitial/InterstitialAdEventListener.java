package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Stand-in for Yandex's interstitial event listener: the members InterstitialAdEventAdapter implements. */
public interface InterstitialAdEventListener {
    void onAdDismissed();

    void onAdImpression(ImpressionData impressionData);

    void onAdFailedToShow(AdError adError);

    void onAdShown();

    void onAdClicked();
}
