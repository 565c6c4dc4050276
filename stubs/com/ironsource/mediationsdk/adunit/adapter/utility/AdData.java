package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for IronSource's adapter ad data: holds no values. */
public class AdData {
    public String getString(String key) {
        return null;
    }
}
