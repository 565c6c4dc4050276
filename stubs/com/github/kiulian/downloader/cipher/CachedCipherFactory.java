package com.github.kiulian.downloader.cipher;

import com.github.kiulian.downloader.downloader.Downloader;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for java-youtube-downloader's CachedCipherFactory: the pattern tables that the app fills
 * (live streams need no signature cipher, so nothing here deciphers).
 */
public class CachedCipherFactory {
    /** Where a player script defines its signature function. */
    public static final String[] INITIAL_FUNCTION_PATTERNS = {
            "\\b([a-zA-Z0-9_$]{2,})\\s*=\\s*function\\(\\s*a\\s*\\)\\s*\\{\\s*a\\s*=\\s*a\\.split\\(\\s*\"\"\\s*\\)",
            "([a-zA-Z0-9_$]+)\\s*=\\s*function\\(\\s*(\\w+)\\s*\\)\\s*\\{\\s*\\2\\s*=\\s*\\2\\.split\\(\\s*\"\"\\s*\\)"
    };

    public List knownInitialFunctionPatterns;
    public Map functionsEquivalentMap;
    public Map ciphers;
    public Downloader downloader;
}
