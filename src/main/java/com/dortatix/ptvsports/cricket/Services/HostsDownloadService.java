/*
 * Downloads two remote text files on worker threads, each saved under a fixed name in app-private
 * storage, and records the app's version code in the "Splash" preferences after each success.
 * onStartCommand adds one task per URL to a shared counter, then starts one thread per index. Each
 * thread runs downloadFile, then updateSharedPreferences if the download succeeded, and finally
 * lowers the counter under the service's lock. The service stops itself when the counter reaches
 * zero. FILE_URLS and FILE_NAMES are paired by index, so the two arrays must stay the same length.
 */
package com.dortatix.ptvsports.cricket.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HostsDownloadService extends Service {

    private static final String CUSTOM_VERSION = "Custom_Version";
    /**
     * Index 0 is saved as Custom.txt and index 1 as Detect.txt, through the matching FILE_NAMES
     * entry.
     */
    private static final String[] FILE_URLS = {
            "https://assets.sports-stream.example/Hosts/Custom.txt",
            "https://assets.sports-stream.example/Hosts/detect.txt"
    };
    private static final String[] FILE_NAMES = {
            "Custom.txt",
            "Detect.txt"
    };

    private SharedPreferences sharedPreferences;
    /**
     * Counts downloads started but not yet finished, across all start commands; read and changed
     * only inside synchronized(this).
     */
    private int activeTasks = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onStartCommand, so the worker threads always find this field set.
        sharedPreferences = getSharedPreferences("Splash", Context.MODE_PRIVATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("HostsDownloadService", "Service started.");

        synchronized (this) {
            // Raised before any thread starts, so a download that finishes early cannot bring the
            // count to zero while others, of this start or an earlier one, are still queued.
            activeTasks += FILE_URLS.length; // Count all tasks
        }

        for (int i = 0; i < FILE_URLS.length; i++) {
            // The loop index is copied into a final local so the lambda can capture it.
            final int index = i;
            new Thread(() -> downloadAndRecord(index)).start();
        }

        // With START_STICKY the system may restart the service after killing it, and such a
        // restart passes a null intent; the intent is never read here.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Downloads the file and returns the file object
    private File downloadFile(String urlString, String fileName) {
        File file = new File(getFilesDir(), fileName);
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                 FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
                String line;
                while ((line = in.readLine()) != null) {
                    fileOutputStream.write((line + "\n").getBytes());
                }
            }
            return file;
        } catch (IOException e) {
            Log.e("HostsDownloadService", "Error downloading file: " + fileName, e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }

    // Executes the download logic
    private void downloadAndRecord(int index) {
        try {
            String url = FILE_URLS[index];
            String fileName = FILE_NAMES[index];

            File downloadedFile = downloadFile(url, fileName);

            if (downloadedFile != null) {
                Log.d("HostsDownloadService", "File downloaded: " + downloadedFile.getAbsolutePath());
                updateSharedPreferences();
            } else {
                Log.e("HostsDownloadService", "File download failed: " + fileName);
            }
        } finally {
            synchronized (this) {
                activeTasks--;
                // Two quick starts raise the counter to 4, so the service stops only after the
                // fourth download ends.
                if (activeTasks == 0) {
                    stopSelf();
                }
            }
        }
    }

    // Updates SharedPreferences after successful download
    private void updateSharedPreferences() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P); older systems only have the int
            // versionCode field.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode() : packageInfo.versionCode;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("Last_Version", (int) versionCode);
            editor.putInt(CUSTOM_VERSION, sharedPreferences.getInt(CUSTOM_VERSION, 1));
            editor.apply();

            Log.d("HostsDownloadService", "SharedPreferences updated.");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("HostsDownloadService", "Error updating SharedPreferences", e);
        }
    }
}
