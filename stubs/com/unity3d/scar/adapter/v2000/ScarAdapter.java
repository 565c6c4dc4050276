package com.unity3d.scar.adapter.v2000;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Unity SCAR's adapter: the loaded-ads map LruCache writes. */
public class ScarAdapter {
    public final Map<String, Object> _loadedAds = new ConcurrentHashMap<>();
}
