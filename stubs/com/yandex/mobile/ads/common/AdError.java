package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's show error: a description. */
public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
