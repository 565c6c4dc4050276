package com.github.kiulian.downloader.model.videos;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for java-youtube-downloader's VideoInfo: what the app reads of a video. */
public class VideoInfo {
    public final VideoDetails videoDetails;
    /** The direct URLs of the video's muxed formats (audio and video in one stream). */
    public final List<String> formatUrls = new ArrayList<>();

    public VideoInfo(JSONObject playerResponse) {
        videoDetails = new VideoDetails(playerResponse);
        JSONObject streaming = playerResponse.optJSONObject("streamingData");
        JSONArray formats = streaming == null ? null : streaming.optJSONArray("formats");
        for (int i = 0; formats != null && i < formats.length(); i++) {
            String url = formats.optJSONObject(i) == null ? null : formats.optJSONObject(i).optString("url", null);
            if (url != null) {
                formatUrls.add(url);
            }
        }
    }

    /** Whether the video is live now, and its HLS manifest when it is. */
    public static class VideoDetails {
        public final boolean isLive;
        public final String liveUrl;

        VideoDetails(JSONObject playerResponse) {
            JSONObject details = playerResponse.optJSONObject("videoDetails");
            JSONObject streaming = playerResponse.optJSONObject("streamingData");
            isLive = details != null && details.optBoolean("isLive");
            liveUrl = streaming == null ? null : streaming.optString("hlsManifestUrl", null);
        }
    }
}
