package com.unity3d.scar.adapter.common.scarads;

/** Stand-in for Unity SCAR's ad metadata: the placement id field LruCache reads. */
public class ScarAdMetadata {
    public String _placementId;
}
