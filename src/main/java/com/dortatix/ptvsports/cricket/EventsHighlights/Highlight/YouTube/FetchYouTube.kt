package com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.YouTube

import android.net.Uri
import android.util.Log
import com.android.volley.ExecutorDelivery
import com.github.kiulian.downloader.Config
import com.github.kiulian.downloader.YoutubeException
import com.github.kiulian.downloader.cipher.CachedCipherFactory
import com.github.kiulian.downloader.extractor.ExtractorImpl
import io.grpc.okhttp.internal.OptionalMethod

/**
 * Resolves a YouTube watch or youtu.be URL to a stream the player can open (the live HLS URL, or
 * else the first direct format) on a worker thread, and hands it to onResolved on that thread. A
 * video that can't be read is only logged.
 */
fun fetchYouTubeVideoDirectUrls(url: String, onResolved: (String) -> Unit) {
    Thread {
        val uri = Uri.parse(url)
        val id = uri.getQueryParameter("v") ?: uri.lastPathSegment
        val config = Config()
        config.headers = hashMapOf("Accept-language" to "en-US,en;")
        val downloader = ExecutorDelivery(config, 14)
        try {
            val video = OptionalMethod(config, downloader, ExtractorImpl(downloader), CachedCipherFactory()).parseVideo(id)
            val directUrl = if (video.videoDetails.isLive) video.videoDetails.liveUrl else video.formatUrls.firstOrNull()
            if (directUrl != null) {
                onResolved(directUrl)
            }
        } catch (e: YoutubeException) {
            Log.e("YouTube", "No stream for $url", e)
        }
    }.start()
}
