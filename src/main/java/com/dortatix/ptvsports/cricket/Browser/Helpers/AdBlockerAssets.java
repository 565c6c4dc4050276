/*
 * Matches page and resource URLs against an ad list loaded from the bundled Custom.txt asset.
 * loadFromAssets fills the shared AD_HOSTS and CSS_SELECTORS sets, and AdBlockerAssetsTask with
 * classId 0 runs it and then sets isInitiated. isAd and isAdHost only read those sets, so lookups
 * made before loading finishes see an empty or partial list. isAd combines fixed URL prefixes, a
 * host lookup that walks up the domain, a lookup of the last path segment and a regex.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

public abstract class AdBlockerAssets {
    /**
     * Concurrent set so the loader thread can add entries while other threads call isAd; it holds
     * both host names and bare path segments.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> AD_HOSTS = ConcurrentHashMap.newKeySet();
    /**
     * Two-thread pool that callers can run loading tasks on; nothing in this class submits to it.
     */
    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(2);
    /**
     * Lines beginning with ## are stored here with the ## prefix kept.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> CSS_SELECTORS = ConcurrentHashMap.newKeySet();

    /**
     * Three alternatives: a URL containing "/z-" followed by digits, any URL containing "zaraz/",
     * or a script URL on a name of five or more characters under one of the listed endings, with
     * two or three two-character folders and a 32-hex-digit file name ending in ".js".
     */
    public static final Pattern adPattern = Pattern.compile(
            "https?:\\/\\/.+\\/z-\\d+|https?://.+zaraz/.+|^https?:\\/\\/(?:www\\.|[a-z0-9]{7,10}\\.)?[a-z0-9-]{5,}\\.(?:com|bid|link|liveonline|top|club)\\/?(?:[a-z0-9]{2}\\/){2,3}[a-f0-9]{32}\\.js$");

    public static boolean isInitiated = false;


    public static boolean isAd(String url) {
        try {
            // A null url throws on this call and the catch below turns it into false rather than
            // an exception.
            if (url.startsWith("intent://") ||
                    url.contains("about:blank") ||
                    url.startsWith("data:") ||
                    (url.contains("cdn-cgi/zaraz/s.js?z="))) {
                return true;
            }

            Uri uri = Uri.parse(url);

            if (uri == null) return false;
            String host = uri.getHost();
            String path = uri.getLastPathSegment();
            // Logs the result of the same three checks as the next line, evaluated in a different
            // order.
            Log.e("AdBlocker2", "Assets " + url + " "
                    + (adPattern.matcher(url).find() || isAdHost(host) || (path != null && AD_HOSTS.contains(path))));
            boolean isAd = isAdHost(host) || (path != null && AD_HOSTS.contains(path)) || adPattern.matcher(url).find();
            if (isAd) {
                Log.e("Blocked5", "Assets " + host);
            }
            return isAd;
        } catch (Exception e) {
            Log.e("AdBlocker", "Error checking ad status", e);
            return false;
        }
    }


    public static boolean isAdHost(String host) {

        if (host == null || host.isEmpty()) return false;

        // Only dotted hosts are checked; each parent domain is tried in turn
        int index = host.indexOf(".");
        if (index >= 0) {
            boolean isAdHost = AD_HOSTS.contains(host);

            // Example: for ads.example.com it checks ads.example.com, then example.com; "com" has
            // no dot, so the call returns false without looking it up, and a single-label entry
            // never matches.
            return (isAdHost || ((index + 1) < host.length() && isAdHost(host.substring(index + 1)))
            );
        } else {
            return false;
        }

    }

    public static void loadFromAssets(AppCompatActivity activity) throws IOException {
        try (InputStream inputStream = activity.getAssets().open("Custom.txt")) {
            try (InputStreamReader isr = new InputStreamReader(inputStream)) {
                try (BufferedReader reader = new BufferedReader(isr)) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // The trailing ^ separator is dropped before classifying, so
                        // "||ads.example.com^" is stored as ads.example.com.
                        if (line.endsWith("^")) {
                            line = line.substring(0, line.length() - 1);
                        }

                        if (line.startsWith("||")) {
                            AD_HOSTS.add(line.substring(2));
                        } else if (line.startsWith("##")) {
                            CSS_SELECTORS.add(line);
                        } else if (!line.startsWith("!")) {
                            AD_HOSTS.add(line);
                        }
                    }
                    Log.d("AdBlocker", "Number of ad hosts loaded: " + AD_HOSTS.size());
                }
            }
        }
    }
}
