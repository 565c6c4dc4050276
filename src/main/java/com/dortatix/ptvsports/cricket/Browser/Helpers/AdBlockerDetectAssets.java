/*
 * Holds the detection list read from the bundled Detect.txt asset, one line per entry stored
 * unchanged in AD_HOSTS, with no prefix stripping or comment skipping. AdBlockerDetectAssetsTask
 * drives the load and sets isInitiated afterwards.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.util.Log;

import com.dortatix.ptvsports.cricket.Browser.HighlightBrowser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class  AdBlockerDetectAssets {
    public static final ConcurrentHashMap.KeySetView<String, Boolean> AD_HOSTS = ConcurrentHashMap.newKeySet();
    /**
     * Two-thread pool that callers can run loading tasks on; this class never uses it itself.
     */
    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(2);
    public static boolean isInitiated = false;

    public static void loadFromAssets(HighlightBrowser activity) throws IOException {
        try (InputStream inputStream = activity.getAssets().open("Detect.txt")) {
            try (InputStreamReader isr = new InputStreamReader(inputStream)) {
                try (BufferedReader reader = new BufferedReader(isr)) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Repeated lines collapse into one entry because AD_HOSTS is a set.
                        AD_HOSTS.add(line);
                    }
                    Log.e("AdBlocker", "Number of ad hosts loaded in Detect: " + AD_HOSTS.size());

                }
            }
        }
    }

}
