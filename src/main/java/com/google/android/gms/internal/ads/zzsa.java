package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The ok.ru source's page listener (classId 1): finds the stream in the embed page, as the
 * highlight screen's ok.ru branch does (the first http(s) .m3u8 link once "\/" is unescaped, cut
 * at a quote or &), and opens ChannelPlayer with it in place of the source screen. A page without
 * one, or a failed request, leaves the screen as it is.
 */
public final class zzsa implements StringRequestListener {
    private static final Pattern STREAM = Pattern.compile("https?:[^\"&]+\\.m3u8[^\"&]*");

    public final int classId;
    private final Activity activity;
    private final String ads;
    private final String position;
    private final String interstitialAdUnit;
    private final List sourcesList;

    public zzsa(Activity activity, String ads, String position, String interstitialAdUnit, List sourcesList, int classId) {
        this.activity = activity;
        this.ads = ads;
        this.position = position;
        this.interstitialAdUnit = interstitialAdUnit;
        this.sourcesList = sourcesList;
        this.classId = classId;
    }

    @Override
    public void onResponse(String page) {
        Matcher stream = STREAM.matcher(page == null ? "" : page.replace("\\/", "/"));
        if (!stream.find()) {
            Log.e("OKSource", "No stream in the page");
            return;
        }
        Intent intent = new Intent(activity, ChannelPlayer.class);
        intent.putExtra("Url", stream.group());
        intent.putExtra("Ads", ads);
        intent.putExtra("Position", position);
        intent.putExtra("InterstitialAdUnit", interstitialAdUnit);
        intent.putExtra("sourcesList", (Serializable) sourcesList);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(ANError anError) {
        Log.e("OKSource", "The page could not be fetched", anError);
    }
}
