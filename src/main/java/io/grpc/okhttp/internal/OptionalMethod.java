package io.grpc.okhttp.internal;

import com.github.kiulian.downloader.Config;
import com.github.kiulian.downloader.YoutubeException;
import com.github.kiulian.downloader.cipher.CachedCipherFactory;
import com.github.kiulian.downloader.downloader.Downloader;
import com.github.kiulian.downloader.extractor.ExtractorImpl;
import com.github.kiulian.downloader.model.videos.VideoInfo;

/**
 * The app's class under this name, with two roles picked by the constructor: the YouTube video
 * parser (parseVideo), and role 7, which holds an application, its dependency and a sync context
 * for the merged classes that pass it on.
 */
public class OptionalMethod {
    /** The watch page of a video id. */
    static final String WATCH_URL = "https://www.youtube.com/watch?v=";

    public final int classId;
    public Object methodName;
    public final Object application;
    public final Object dependency;
    public final Object syncContext;
    private final Downloader downloader;
    private final ExtractorImpl extractor;

    public OptionalMethod(Config config, Downloader downloader, ExtractorImpl extractor, CachedCipherFactory cipherFactory) {
        this.classId = 0;
        this.downloader = downloader;
        this.extractor = extractor;
        this.application = null;
        this.dependency = null;
        this.syncContext = null;
    }

    public OptionalMethod(Object application, Object dependency, Object syncContext, int classId) {
        this.classId = classId;
        this.application = application;
        this.dependency = dependency;
        this.syncContext = syncContext;
        this.downloader = null;
        this.extractor = null;
    }

    /** Reads the video's details from its watch page; a missing id or an unreadable page throws. */
    public VideoInfo parseVideo(String videoId) throws YoutubeException {
        if (videoId == null || videoId.isEmpty()) {
            throw new YoutubeException("No video id in the URL");
        }
        String page = downloader.downloadWebpage(WATCH_URL + videoId);
        return new VideoInfo(extractor.extractPlayerResponse(page));
    }
}
