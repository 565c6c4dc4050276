package com.github.kiulian.downloader.model.videos;

import org.json.JSONObject;

/** Stand-in for java-youtube-downloader's VideoInfo: what the app reads of a video. */
public class VideoInfo {
    public final VideoDetails videoDetails;

    public VideoInfo(JSONObject playerResponse) {
        videoDetails = new VideoDetails(playerResponse);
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
