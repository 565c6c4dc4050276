package com.yandex.mobile.ads.instream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

/**
 * Stand-in for Yandex's in-stream ad loader: there is never an ad, so a load reports an ad error to
 * the playback listener on the main thread.
 */
public class InstreamAdLoader {
    public InstreamAdLoader(Context context) {
    }

    public void loadInstreamAd(String adUnitId, VideoAdPlaybackListener listener) {
        VideoAd noAd = new VideoAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(noAd));
    }
}
