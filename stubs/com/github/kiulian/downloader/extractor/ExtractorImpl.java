/*
 * Finds the ytInitialPlayerResponse object in watch-page HTML by regex and parses it, else throws
 * YoutubeException.
 */
package com.github.kiulian.downloader.extractor;

import com.github.kiulian.downloader.YoutubeException;
import com.github.kiulian.downloader.downloader.Downloader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for java-youtube-downloader's ExtractorImpl: reads the player JSON out of a watch page. */
public class ExtractorImpl {
    private static final Pattern PLAYER_RESPONSE = Pattern.compile("ytInitialPlayerResponse\\s*=\\s*(\\{.+?\\})\\s*;\\s*(?:var\\s|</script>)", Pattern.DOTALL);

    public final Downloader downloader;

    public ExtractorImpl(Downloader downloader) {
        this.downloader = downloader;
    }

    public JSONObject extractPlayerResponse(String html) throws YoutubeException {
        Matcher matcher = PLAYER_RESPONSE.matcher(html);
        if (!matcher.find()) {
            throw new YoutubeException("No player response in the page");
        }
        try {
            return new JSONObject(matcher.group(1));
        } catch (JSONException e) {
            throw new YoutubeException("Unreadable player response: " + e.getMessage());
        }
    }
}
