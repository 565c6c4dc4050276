package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Yandex's banner view: an empty view (no banner is ever loaded). */
public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
