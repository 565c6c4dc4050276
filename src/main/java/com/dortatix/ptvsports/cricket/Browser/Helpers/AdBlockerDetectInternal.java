/*
 * Reads a Detect.txt copy from storage into a concurrent set, one unchanged line per entry.
 * AD_HOSTS is only added to and never cleared, so loading a second file merges its lines with the
 * first.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class  AdBlockerDetectInternal {
    public static final ConcurrentHashMap.KeySetView<String, Boolean> AD_HOSTS = ConcurrentHashMap.newKeySet();
    /**
     * Single-thread executor that callers can use to queue loads in order; loadFromFile itself
     * runs on whichever thread calls it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean isInitiated = false;

    public static void loadFromFile(File file) throws IOException {

        try (BufferedReader reader =
                     new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            String line;

            while ((line = reader.readLine()) != null) {
                AD_HOSTS.add(line);
            }

            // The logged count is the set size, which skips duplicates and includes entries from
            // earlier loads.
            Log.d("AdBlocker", "Ad hosts loaded: " + AD_HOSTS.size());
        }

    }
}
