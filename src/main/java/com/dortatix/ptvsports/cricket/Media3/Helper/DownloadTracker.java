package com.dortatix.ptvsports.cricket.Media3.Helper;

import android.net.Uri;

import androidx.media3.exoplayer.offline.Download;

import java.util.HashMap;

/**
 * The downloaded media the players look up by URI, to play a local copy instead of the stream. The
 * app starts no downloads, so it holds none.
 */
public final class DownloadTracker {
    public final HashMap<Uri, Download> downloads = new HashMap<>();
}
