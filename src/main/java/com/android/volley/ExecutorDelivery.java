/*
 * Serves several roles from one class, chosen by classId at construction. The ad callbacks and the
 * page download each cast target to the type their role expects, so the object given as target has
 * to match classId. The ad callbacks act only on load and close, through the adapters' static
 * interstitial and their activity. downloadWebpage reads target as the downloader Config for its
 * request headers. Only role 5 gets a queue in mResponsePoster; every other role leaves it null.
 */
package com.android.volley;

import com.dortatix.ptvsports.cricket.Browser.BrowserAdapter;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter;
import com.github.kiulian.downloader.Config;
import com.github.kiulian.downloader.YoutubeException;
import com.github.kiulian.downloader.downloader.Downloader;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Map;

/**
 * The app's class under this name, with roles picked by the constructor: 1 and 2 the interstitial
 * listener of BrowserAdapter and SourceVariableAdapter (the ad shows once loaded, and the pending
 * screen opens when it closes), 5 a pool the merged classes keep in mResponsePoster, and 14 the
 * YouTube page downloader.
 */
public class ExecutorDelivery implements LevelPlayInterstitialAdListener, Downloader {
    public final int classId;
    public final Object mResponsePoster;
    private final Object target;

    public ExecutorDelivery(int classId) {
        // Leaves target null, for roles that never read it.
        this(null, classId);
    }

    public ExecutorDelivery(Object target, int classId) {
        this.classId = classId;
        this.target = target;
        this.mResponsePoster = classId == 5 ? new ArrayDeque<>() : null;
    }

    @Override
    public void onAdLoaded(LevelPlayAdInfo adInfo) {
        if (classId == 1) {
            // Any classId other than 1 takes the SourceVariableAdapter branch, here and in
            // onAdClosed.
            BrowserAdapter.interstitialAd.showAd(((BrowserAdapter) target).activity);
        } else {
            SourceVariableAdapter.interstitialAd.showAd(((SourceVariableAdapter) target).activity);
        }
    }

    @Override
    public void onAdClosed(LevelPlayAdInfo adInfo) {
        if (classId == 1) {
            ((BrowserAdapter) target).startTargetActivity();
        } else {
            // Taps are re-enabled before the stored intent opens, and the list screen then
            // finishes so it leaves the back stack.
            SourceVariableAdapter adapter = (SourceVariableAdapter) target;
            adapter.itemClickable = true;
            adapter.activity.startActivity(adapter.intent);
            adapter.activity.finish();
        }
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError error) {
    }

    @Override
    public void onAdDisplayed(LevelPlayAdInfo adInfo) {
    }

    /** Role 14: GETs the page with the configured headers; anything but a 200 answer throws. */
    @Override
    public String downloadWebpage(String url) throws YoutubeException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : ((Config) target).headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try {
                // Any code but 200 throws, 204 and 206 included.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new YoutubeException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream page = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Reads until read returns -1; a 20,000-byte page needs at least three reads,
                    // for example 8192, 8192 and 3616 bytes.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        page.write(buffer, 0, n);
                    }
                    // Decodes as UTF-8 whatever charset the response declares.
                    return page.toString(StandardCharsets.UTF_8.name());
                }
            } finally {
                // Runs on both the return and the throw, so the connection is released either way.
                connection.disconnect();
            }
        } catch (IOException e) {
            // A malformed URL lands here too, as an IOException; the new exception keeps only the
            // message, not the cause.
            throw new YoutubeException("Could not fetch " + url + ": " + e.getMessage());
        }
    }
}
