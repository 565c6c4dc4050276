package com.ironsource.mediationsdk.adunit.adapter.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

/** Stand-in for IronSource's banner adapter listener: the calls BannerEventForwarder makes. */
public interface BannerAdListener {
    void onAdClicked();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdLoadSuccess(View view, FrameLayout.LayoutParams layoutParams);

    void onAdOpened();

    void onAdLeftApplication();
}
