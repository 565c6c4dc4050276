package com.google.ads.interactivemedia.v3.api;

/** Stand-in for IMA's ad error event: what the stand-in loader hands to the screens' error listener. */
public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
