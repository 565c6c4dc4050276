/*
 * Checks what RateActivity does on launch, depending on the state of the Robolectric package
 * manager. With no store package installed it must show a toast and start nothing. With the store
 * package installed, it must also have an activity that resolves https VIEW intents before the
 * activity starts a VIEW intent for STORE_URL. Each test builds a fresh activity after changing
 * the package manager, because the activity reads that state while it is being set up.
 */
package com.dortatix.ptvsports.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    /**
     * The exact data Uri the started VIEW intent must carry; both sides go through Uri.parse, so
     * the check compares parsed Uris.
     */
    private static final String STORE_URL =
            "https://global.app.mi.com/details?lo=ID&la=en_US&id=com.dortatix.ptvsports.cricket";

    /**
     * Registers only the package and no activity, so the store counts as installed but nothing
     * resolves its pages yet; the returned shadow lets the caller add a resolver later.
     */
    private ShadowPackageManager installStore() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.xiaomi.market";
        packages.installPackage(store);
        return packages;
    }

    /** An activity of the Xiaomi store that opens its https pages. */
    static void resolveStorePages(ShadowPackageManager packages) {
        ComponentName viewer = new ComponentName("com.xiaomi.market", "com.xiaomi.market.Details");
        packages.addActivityIfNotPresent(viewer);
        // A VIEW intent passed to startActivity is matched as if it had CATEGORY_DEFAULT, so
        // without the category and the https scheme this filter would not match the store URL.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void withoutAStoreItToasts() {
        // setup() runs create, start and resume, so the launch logic has already run when get()
        // returns.
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();

        assertEquals("No supported app store found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void opensTheInstalledStoresPageOnlyWhenSomethingResolvesIt() {
        ShadowPackageManager packages = installStore();

        // The store is installed but nothing resolves its pages, so this toast differs from the
        // no-store one; the activity tells the two cases apart.
        RateActivity unresolved = Robolectric.buildActivity(RateActivity.class).setup().get();
        assertEquals("Unable to open app store.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unresolved).getNextStartedActivity());

        resolveStorePages(packages);

        // Built only after resolveStorePages, because the state is read at launch; the earlier
        // instance keeps its failed result.
        RateActivity activity = Robolectric.buildActivity(RateActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE_URL), started.getData());
    }
}
