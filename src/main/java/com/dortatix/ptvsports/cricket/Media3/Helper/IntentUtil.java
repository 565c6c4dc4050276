package com.dortatix.ptvsports.cricket.Media3.Helper;

import android.content.Intent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import java.util.Collections;
import java.util.List;

/** Builds the players' media items. */
public final class IntentUtil {

    private IntentUtil() {
    }

    /** One item for the stream URL that the screen took from its intent; an m3u8 URL plays as HLS. */
    public static List<MediaItem> createMediaItemsFromIntent(Intent intent, String url) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
        if (url != null && url.contains("m3u8")) {
            builder.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        return Collections.singletonList(builder.build());
    }
}
