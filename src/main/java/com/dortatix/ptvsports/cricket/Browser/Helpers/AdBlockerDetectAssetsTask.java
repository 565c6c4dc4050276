/*
 * Background loader for detection lists: classId 0 reads the Detect.txt asset into
 * AdBlockerDetectAssets and marks it initiated, and any other value reads Detect.txt from internal
 * storage into AdBlockerDetectInternal. IOExceptions are logged and swallowed, so a caller can
 * tell that the asset load failed only because isInitiated stays false.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.util.Log;

import com.dortatix.ptvsports.cricket.Browser.HighlightBrowser;

import java.io.File;
import java.io.IOException;

public final class AdBlockerDetectAssetsTask implements Runnable {

    private final int classId;
    private final HighlightBrowser target;

    public AdBlockerDetectAssetsTask(HighlightBrowser target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0: {
                try {

                    // Listing the asset root only checks that assets are readable; the names
                    // returned are ignored.
                    String[] fileList = target.getAssets().list("");
                    if (fileList != null) {
                        AdBlockerDetectAssets.loadFromAssets(target);
                    }

                    // Reached only when no IOException occurred, so a failed read leaves the flag
                    // false.
                    AdBlockerDetectAssets.isInitiated = true;
                } catch (IOException e) {
                    Log.e("AdBlocker", "Error loading ad hosts", e);
                }
                return;
            }

            default: {
                try {

                    File filesDir = target.getFilesDir();

                    File detectFile = new File(filesDir, "Detect.txt");

                    // This branch never sets AdBlockerDetectInternal.isInitiated, whether or not
                    // the file loads.
                    if (detectFile.exists()) {
                        AdBlockerDetectInternal.loadFromFile(detectFile);
                    } else {
                        Log.e("AdBlocker", "Detect.txt file does not exist.");
                    }
                } catch (IOException e) {
                    Log.e("AdBlocker", "Error loading ad hosts", e);
                }
                return;
            }
        }
    }
}
