package com.github.kiulian.downloader.downloader;

import com.github.kiulian.downloader.YoutubeException;

/** Stand-in for java-youtube-downloader's Downloader: fetches a page with the configured headers. */
public interface Downloader {
    String downloadWebpage(String url) throws YoutubeException;
}
