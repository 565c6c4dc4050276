/*
 * Turns ad data carrying a block id into a Yandex ad request configuration, adding the adapter
 * info map taken from its own MultiRoleAdapter.
 */
package ad.config;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class AdRequestBuilder {
    public final BlockIdParser helper;
    public final MultiRoleAdapter params;

    public AdRequestBuilder() {
        this.helper = new BlockIdParser();
        this.params = new MultiRoleAdapter(0);
    }

    public final AdRequestConfiguration buildRequestConfiguration(AdData data) {
        helper.getClass();

        String blockId = data.getString("blockId");
        // Kotlin isBlank is true for empty or whitespace-only text, so an id such as "  " becomes
        // null and the method returns null, not a configuration.
        String normalizedId = (blockId == null || StringsKt.isBlank(blockId)) ? null : blockId;

        if (normalizedId == null) {
            return null;
        }
        // The map is fetched anew on each call and passed as the request parameters.
        HashMap map = params.getAdapterInfo();
        return new AdRequestConfiguration.Builder(normalizedId)
                .setParameters(map)
                .build();
    }
}
