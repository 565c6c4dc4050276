package com.github.kiulian.downloader;

/** Stand-in for java-youtube-downloader's YoutubeException: a video that can't be read. */
public class YoutubeException extends Exception {
    public YoutubeException(String message) {
        super(message);
    }
}
