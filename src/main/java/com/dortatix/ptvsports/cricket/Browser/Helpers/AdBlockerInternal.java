/*
 * Ad matching backed by a list in the app's internal files directory. init queues one
 * AdBlockerAssetsTask with classId 1 on the single-thread executor, and that task calls
 * loadFromFile to fill AD_HOSTS and CSS_SELECTORS. isAd then checks fixed URL prefixes, the host
 * and its parent domains, the last path segment and a regex. isInitiated becomes true as soon as
 * the task is queued, not when loading ends, so isAd may run against a partial list.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public abstract class AdBlockerInternal {
    public static final ConcurrentHashMap.KeySetView<String, Boolean> AD_HOSTS = ConcurrentHashMap.newKeySet();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Selectors are stored with the leading ## removed.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> CSS_SELECTORS = ConcurrentHashMap.newKeySet();

    // Compile regex pattern once to reuse for performance
    public static final Pattern adPattern =
            Pattern.compile("https?:\\/\\/.+\\/z-\\d+|https?://.+zaraz/.+|^https?:\\/\\/(?:www\\.|[a-z0-9]{7,10}\\.)?[a-z0-9-]{5,}\\.(?:com|bid|link|liveonline|top|club)\\/?(?:[a-z0-9]{2}\\/){2,3}[a-f0-9]{32}\\.js$");

    public static volatile boolean isInitiated = false;

    public static void init(AppCompatActivity activity) {
        if (!isInitiated) {
            synchronized (AdBlockerInternal.class) { // synchronized to make sure initialization only happen once
                if (!isInitiated) {

                    // The task reads Custom.txt from getFilesDir() and passes it to loadFromFile.
                    executor.execute(new AdBlockerAssetsTask(activity, 1));

                    // Set while still holding the lock, so any later caller sees true and does not
                    // queue a second load.
                    isInitiated = true;
                }
            }
        }
    }

    public static boolean isAd(String url) {
        try {
            // Intent, blank and data URLs and zaraz scripts are always treated as ads
            if (url.startsWith("intent://") ||
                    url.contains("about:blank") ||
                    url.startsWith("data:") ||
                    (url.contains("cdn-cgi/zaraz/s.js?z="))) {
                return true;
            }

            Uri uri = Uri.parse(url);

            String host = uri.getHost();
            String path = uri.getLastPathSegment();
            Log.e("AdBlocker2", "Internal " + url + " "
                    + (adPattern.matcher(url).find() || isAdHost(host) || (path != null && AD_HOSTS.contains(path))));
            // Check if the host is in the blacklist or if the URL matches ad patterns
            boolean isAd = isAdHost(host) || (path != null && AD_HOSTS.contains(path)) || adPattern.matcher(url).find();
            if (isAd) {
                Log.e("AdBlocker", "Internal " + host);
            }
            return isAd;
        } catch (Exception e) {
            Log.e("AdBlocker", "Error checking ad status", e);
            return false;
        }
    }


    public static boolean isAdHost(String host) {
        // Example: for ads.example.com it checks ads.example.com, then example.com, then com, and
        // returns true at the first hit; a null or empty host returns false at once.
        while (host != null && !host.isEmpty()) {
            // Check if the current host is in the blacklist
            if (AD_HOSTS.contains(host)) {
                return true;
            }

            // Move to the next part of the domain hierarchy
            int index = host.indexOf('.');
            if (index >= 0) {
                host = host.substring(index + 1);
            } else {
                // No more subdomains to check
                host = null;
            }
        }
        return false;
    }


    public static void loadFromFile(File file) throws IOException {
        // Reads the file with the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replaceFirst("\\^$", ""); // strip a trailing '^' anchor
                // Lines starting with || become host entries without the prefix, ## lines become
                // CSS selectors, and ! lines are skipped as comments.
                if (line.startsWith("||")) {
                    AD_HOSTS.add(line.substring(2));
                } else if (line.startsWith("##")) {
                    CSS_SELECTORS.add(line.substring(2));
                } else if (!line.startsWith("!")) {
                    // Any other line is kept as read and can match either a host or a last path
                    // segment in isAd.
                    AD_HOSTS.add(line);
                }
            }
            Log.d("AdBlocker", "Ad hosts loaded: " + AD_HOSTS.size());
        }
    }


}
