/*
 * Runnable that loads an ad list on a background thread, choosing the source by classId: 0 reads
 * the bundled Custom.txt asset into AdBlockerAssets, and any other value reads Custom.txt from the
 * app's internal files directory into AdBlockerInternal. Failures are logged and not rethrown.
 */
package com.dortatix.ptvsports.cricket.Browser.Helpers;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

public final class AdBlockerAssetsTask implements Runnable {

    private final int classId;
    private final AppCompatActivity target;

    public AdBlockerAssetsTask(AppCompatActivity target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0: {
                try {

                    // Listing the asset root acts only as a check that assets can be read; the
                    // returned names are not used.
                    String[] fileList = target.getAssets().list("");
                    if (fileList != null) {
                        AdBlockerAssets.loadFromAssets(target);
                    }

                    // Reached after loading, or when the listing is null; an IOException skips it
                    // and leaves isInitiated false.
                    AdBlockerAssets.isInitiated = true;
                } catch (IOException e) {
                    Log.e("AdBlocker", "Error loading ad hosts", e);
                }
                return;
            }

            default: {
                try {

                    File filesDir = target.getFilesDir();

                    File customTxtFile = new File(filesDir, "Custom.txt");

                    // A missing file is logged and the task ends without touching
                    // AdBlockerInternal's sets.
                    if (customTxtFile.exists()) {
                        AdBlockerInternal.loadFromFile(customTxtFile);
                    } else {
                        Log.e("AdBlocker", "Custom.txt file does not exist.");
                    }
                } catch (IOException e) {
                    Log.e("AdBlocker", "Error loading ad hosts", e);
                }
                return;
            }
        }
    }
}
