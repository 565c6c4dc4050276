package com.yandex.mobile.ads.common;

import java.util.Map;

/** Stand-in for Yandex's ad request configuration: a block id and parameters, never sent anywhere. */
public final class AdRequestConfiguration {
    private AdRequestConfiguration() {}

    public static final class Builder {
        public Builder(String adUnitId) {}

        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
