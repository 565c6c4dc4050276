package com.google.ads.interactivemedia.v3.api;

/** Stand-in for IMA's ad event: the type the ad screens read; the stand-in loader never sends one. */
public interface AdEvent {
    AdEventType getType();

    enum AdEventType { LOADED, ALL_ADS_COMPLETED }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
