package com.dortatix.ptvsports.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.dortatix.ptvsports.cricket.EventsHighlights.MainActivity;
import com.dortatix.ptvsports.cricket.Services.HostsDownloadService;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        served.newFolder("app");
        server = FileServer.start(served.getRoot(), 8787); // the port of the URL in Variables
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Settings with every key the app reads (the app's versionCode is 1). */
    private static JSONObject settings(String latest, String custom, String cancelable) throws Exception {
        return new JSONObject().put("LV", latest).put("Custom", custom).put("Cancelable", cancelable)
                .put("APK", "http://127.0.0.1:8787/app/cricket.apk").put("PackageName", "com.example.cricket")
                .put("CricketJson-Url", "http://127.0.0.1:8787/events.json")
                .put("CricketJson-Backup-Url", "http://127.0.0.1:8787/events-backup.json")
                .put("Show-Highlights", "Oni").put("IronSource-Key", "key").put("ADS-1", "IronSource")
                .put("Main-Ad-Tag", "main tag").put("Backup-Ad-Tag", "backup tag")
                .put("YAN-InStream-Tag", "yan tag").put("Interstitial-AdUnit", "unit");
    }

    private Splash start(JSONObject settings) throws Exception {
        if (settings != null) {
            Files.write(new File(served.getRoot(), "app/config.json").toPath(), settings.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Lets the request be answered when no change is awaited. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Dialog waitForDialog(Splash splash) throws InterruptedException {
        waitFor(() -> splash.getDialog() != null);
        assertTrue("the update dialog shows", splash.getDialog() != null && splash.getDialog().isShowing());
        return splash.getDialog();
    }

    private static Intent waitForScreen(Splash splash) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return started[0];
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anOutdatedAppAsksToUpdateAndACurrentOneStartsTheListsUpdateAndTheMainScreen() throws Exception {
        Splash outdated = start(settings("2", "1", "true"));
        waitForDialog(outdated).findViewById(R.id._cancel_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(outdated).getNextStartedActivity().getComponent().getClassName());
        assertTrue(outdated.isFinishing());
        assertNull("Custom is not above the stored version", app().getNextStartedService());

        Splash current = start(settings("1", "2", "true"));
        Intent main = waitForScreen(current);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("IronSource", main.getStringExtra("Ads"));
        assertEquals("http://127.0.0.1:8787/events.json", main.getStringExtra("Url"));
        assertEquals("http://127.0.0.1:8787/events-backup.json", main.getStringExtra("BackupUrl"));
        assertEquals("Oni", main.getStringExtra("ShowHighlight"));
        assertEquals("key", main.getStringExtra("IronSource_Key"));
        assertEquals("unit", main.getStringExtra("InterstitialAdUnit"));
        assertTrue(current.isFinishing());
        Intent service = app().getNextStartedService();
        assertEquals(HostsDownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("3", service.getStringExtra("CurrentVersion"));
        assertEquals("2", service.getStringExtra("Custom_Version"));
        SharedPreferences prefs = current.getSharedPreferences("Splash", Context.MODE_PRIVATE);
        assertEquals("main tag", prefs.getString("mainAdTag", null));
        assertEquals("backup tag", prefs.getString("backupAdTag", null));
        assertEquals("yan tag", prefs.getString("YANInStreamAdTag", null));
        assertEquals(2, prefs.getInt("Custom_Version", 0));

        Splash again = start(settings("1", "2", "true"));
        waitForScreen(again);
        assertNull("the lists of Custom 2 are not fetched again", app().getNextStartedService());
    }

    @Test
    public void theUpdateDialogsButtons() throws Exception {
        Splash splash = start(settings("2", "1", "false"));
        Dialog dialog = waitForDialog(splash);

        dialog.findViewById(R.id._cancel_btn).performClick();
        assertEquals("Please Update App", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id._apk_btn).performClick();
        assertEquals(Uri.parse("http://127.0.0.1:8787/app/cricket.apk"), shadowOf(splash).getNextStartedActivity().getData());

        dialog.findViewById(R.id._store_btn).performClick();
        assertEquals("No supported app store found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowPackageManager packages = shadowOf(splash.getPackageManager());
        for (String store : new String[] {"com.xiaomi.market", "com.vivo.appstore"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = store;
            packages.installPackage(info);
        }
        RateActivityTest.resolveStorePages(packages);
        dialog.findViewById(R.id._store_btn).performClick();
        assertEquals(Uri.parse("https://global.app.mi.com/details?lo=ID&la=en_US&id=com.example.cricket"),
                shadowOf(splash).getNextStartedActivity().getData());
    }

    @Test
    public void settingsWithoutAKeyOrAFailedRequestLeaveTheAppOnTheSplashWithAMessage() throws Exception {
        JSONObject settings = settings("1", "2", "true");
        settings.remove("Interstitial-AdUnit");
        Splash incomplete = start(settings);
        settle();
        assertEquals("Failed to fetch data!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Files.delete(new File(served.getRoot(), "app/config.json").toPath());
        Splash failed = start(null);
        settle();
        assertEquals("Failed to fetch data!", ShadowToast.getTextOfLatestToast());

        for (Splash splash : new Splash[] {incomplete, failed}) {
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertNull(splash.getDialog());
            assertFalse(splash.isFinishing());
        }
        assertNull(app().getNextStartedService());
        assertFalse(incomplete.getSharedPreferences("Splash", Context.MODE_PRIVATE).contains("mainAdTag"));
    }
}
