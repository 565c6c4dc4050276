/*
 * Follows a TV tap through the ad screens, which each start the next screen from the tags in the
 * "Splash" preferences and then finish. runToNext builds each screen from the intent the previous
 * one started, so the tests check that the source's extras reach the final content screen intact.
 * With main and backup tags the chain is MainAdsActivity, then BackupAdsActivity, then
 * ChannelPlayer. A YANInStream tag puts YANInStreamActivity before the content, which routes by
 * Browser. The last test checks that a recreated ad screen still has startAutoPlay set.
 */
package com.dortatix.ptvsports.cricket.Sources.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dortatix.ptvsports.cricket.Browser.BrowserActivity;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.Sources.ActivitySources;
import com.dortatix.ptvsports.cricket.Sources.ActivitySourcesTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class AdScreensTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /**
     * The same preferences file the screens under test read their tags from.
     */
    private static SharedPreferences splash() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Splash", Context.MODE_PRIVATE);
    }

    /** Starts the screen with the intent, waits for the screen it starts, and checks it closed. */
    private static Intent runToNext(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it. The wait is 100 tries at 50 ms.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aTvTapFallsThroughTheMainAndBackupAdsToThePlayer() throws Exception {
        // Only the main and backup tags are set, so no YANInStream screen should appear in this
        // chain.
        splash().edit().putString("mainAdTag", "https://ads.example/main").putString("backupAdTag", "https://ads.example/backup").commit();
        HttpServer server = ActivitySourcesTest.serveSources(served.getRoot());
        ActivitySources sources = ActivitySourcesTest.open("http://127.0.0.1:" + server.getAddress().getPort() + "/sources.json");
        ActivitySourcesTest.awaitRows(sources).getChildAt(0).performClick();
        // Only the sources fetch needs the server; once the tap's intent exists, the ad screens
        // run without it.
        server.stop(0);
        Intent tapped = shadowOf(sources).getNextStartedActivity();
        assertEquals(MainAdsActivity.class.getName(), tapped.getComponent().getClassName());

        // The intent from the tap is replayed into MainAdsActivity, and its output into
        // BackupAdsActivity; the final checks show the tap's Url, Position "0", Browser "1" and
        // Ads "None" survive both hops.
        Intent backup = runToNext(MainAdsActivity.class, tapped);
        assertEquals(BackupAdsActivity.class.getName(), backup.getComponent().getClassName());

        Intent content = runToNext(BackupAdsActivity.class, backup);
        assertEquals(ChannelPlayer.class.getName(), content.getComponent().getClassName());
        assertEquals(ActivitySourcesTest.M3U8, content.getStringExtra("Url"));
        assertEquals("0", content.getStringExtra("Position"));
        assertEquals("1", content.getStringExtra("Browser"));
        assertEquals("None", content.getStringExtra("Ads"));
    }

    @Test
    public void withAYandexTagTheYandexScreenComesNextAndOpensTheContent() throws Exception {
        splash().edit().putString("mainAdTag", "https://ads.example/main").putString("YANInStreamAdTag", "R-V-1").commit();
        Intent source = new Intent().putExtra("Ads", "None").putExtra("Url", "https://ok.ru/live/1")
                .putExtra("Browser", "3").putExtra("Position", "2");

        // With a YANInStream tag and no backup tag, MainAdsActivity skips BackupAdsActivity.
        Intent yan = runToNext(MainAdsActivity.class, source);
        assertEquals(YANInStreamActivity.class.getName(), yan.getComponent().getClassName());
        // Adding a backup tag does not change the outcome: BackupAdsActivity, started from the
        // same source intent, also hands on to YANInStreamActivity.
        splash().edit().putString("backupAdTag", "https://ads.example/backup").commit();
        assertEquals(YANInStreamActivity.class.getName(), runToNext(BackupAdsActivity.class, source).getComponent().getClassName());

        Intent content = runToNext(YANInStreamActivity.class, yan);
        // The source carries Browser "3", so after the ad the content opens in BrowserActivity
        // rather than ChannelPlayer, with Url and Position carried over.
        assertEquals(BrowserActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("https://ok.ru/live/1", content.getStringExtra("Url"));
        assertEquals("2", content.getStringExtra("Position"));
    }

    @Test
    public void aRecreatedAdScreenStillPlaysTheAd() {
        splash().edit().putString("mainAdTag", "https://ads.example/main").putString("backupAdTag", "https://ads.example/backup").commit();
        Intent source = new Intent().putExtra("Ads", "None").putExtra("Url", ActivitySourcesTest.M3U8);

        // recreate() destroys the activity and builds a new one, as on a configuration change;
        // startAutoPlay is read straight off the new instance and must still be true.
        assertTrue(Robolectric.buildActivity(MainAdsActivity.class, source).setup().recreate().get().startAutoPlay);
        assertTrue(Robolectric.buildActivity(BackupAdsActivity.class, source).setup().recreate().get().startAutoPlay);
    }
}
