package com.unity3d.scar.adapter.common.scarads;

/** Stand-in for Unity SCAR's load listener (the member LruCache implements). */
public interface IScarLoadListener {
    void onAdLoaded();
}
