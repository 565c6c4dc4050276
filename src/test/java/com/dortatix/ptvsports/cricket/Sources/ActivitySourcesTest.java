/*
 * Drives ActivitySources against a local file server that serves a JSON object keyed by event
 * title, and checks the rows it lists and the screen a tap starts. The static helpers
 * serveSources, eventIntent, open and awaitRows are also used by the ad-screen tests. A source's
 * list is fetched off the main thread, so the helpers idle the main looper and sleep until an
 * adapter or a toast appears. The tests cover row titles, grid columns by orientation, every
 * failure path ending in one toast, routing by the Browser field and URL, and the TV ad screens
 * chosen from preference tags.
 */
package com.dortatix.ptvsports.cricket.Sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.BrowserActivity;
import com.dortatix.ptvsports.cricket.LastSource;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.Sources.Ads.MainAdsActivity;
import com.dortatix.ptvsports.cricket.Sources.Ads.YANInStreamActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySourcesTest {

    /**
     * TITLE is sent as the "Title" extra and is also the JSON key whose array holds the listed
     * entries.
     */
    public static final String TITLE = "Lahore v Karachi";
    /**
     * Port 1 is not served here; the tests only check that this string is passed along unchanged.
     */
    public static final String M3U8 = "http://127.0.0.1:1/streams/live.m3u8";

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = serveSources(served.getRoot());
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves a sources answer with three entries (an m3u8 stream, a Browser "3" page, ok.ru). */
    public static HttpServer serveSources(File folder) throws Exception {
        // The first entry has no Browser key, the second has "3" and the third has "2". The tests
        // expect the missing key to come out as Browser "1". The two entries named "Source" are
        // numbered by their place among all three entries ("Source 1 / 3", "Source 3 / 3"), while
        // "Sky" keeps its name.
        Files.write(new File(folder, "sources.json").toPath(), ("{\"" + TITLE + "\": ["
                + "{\"ChannelName\": \"Source\", \"ChannelUrl\": \"" + M3U8 + "\", \"ImageUrl\": \"\"},"
                + "{\"ChannelName\": \"Sky\", \"ChannelUrl\": \"http://127.0.0.1:1/page.html\", \"Browser\": \"3\", \"ImageUrl\": \"\"},"
                + "{\"ChannelName\": \"Source\", \"ChannelUrl\": \"https://ok.ru/live/1\", \"Browser\": \"2\", \"ImageUrl\": \"\"}"
                + "], \"Other\": []}").getBytes(StandardCharsets.UTF_8));
        return FileServer.start(folder, 0);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** The extras MainActivity.proceedToEvent gives. */
    public static Intent eventIntent(String url) {
        return new Intent().putExtra("Ads", "None").putExtra("Url", url).putExtra("Title", TITLE)
                .putExtra("Event", "Final").putExtra("InterstitialAdUnit", "unit");
    }

    /**
     * setup() starts the fetch but does not wait for it; callers use awaitRows or awaitToast.
     */
    public static ActivitySources open(String url) {
        return Robolectric.buildActivity(ActivitySources.class, eventIntent(url)).setup().get();
    }

    /**
     * Each try idles the main looper so posted callbacks run, then sleeps 50 ms, for up to 100
     * tries (about 5 s). Robolectric does not lay out the RecyclerView by itself, so measure and
     * layout are needed or getChildAt returns null. A 1000 by 4000 area gives room for all three
     * rows.
     */
    public static RecyclerView awaitRows(ActivitySources activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.Source_Recyclerview);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * getTextOfLatestToast keeps the last toast until ShadowToast.reset(), so callers reset before
     * each case or this returns the old text at once; it returns null if no toast appears within
     * about 5 s.
     */
    static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsTheEventsSourcesAndATapOnAStreamOpensThePlayer() throws Exception {
        ActivitySources activity = open(base + "sources.json");
        RecyclerView list = awaitRows(activity);

        assertEquals(3, list.getAdapter().getItemCount());
        // Default qualifiers are portrait, which gives a single column.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("Source 1 / 3", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Sky", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Source 3 / 3", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());

        // Tapping the first row (an m3u8 URL with no Browser field) must open ChannelPlayer.
        // Position is the zero-based row index as a string ("0"), Ads comes from the event intent,
        // all three sources travel along, and the LastSource statics record the choice.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(M3U8, started.getStringExtra("Url"));
        assertEquals("0", started.getStringExtra("Position"));
        assertEquals("1", started.getStringExtra("Browser"));
        assertEquals("None", started.getStringExtra("Ads"));
        assertEquals(3, ((List<?>) started.getSerializableExtra("sourcesList")).size());
        assertEquals(M3U8, LastSource.Url);
        assertEquals("0", LastSource.Position);
    }

    @Test
    @Config(qualifiers = "land")
    public void showsThreeColumnsInLandscape() throws Exception {
        RecyclerView list = awaitRows(open(base + "sources.json"));

        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void aFailedRequestANonSuccessOrPartialAnswerOrNoUrlToasts() throws Exception {
        // Four inputs must each end in the same toast: a path that is not served, an answer whose
        // second entry lacks ChannelUrl, a stopped server and an empty URL.
        open(base + "missing.json");
        assertEquals("Failed to fetch data!", awaitToast());

        ShadowToast.reset();
        Files.write(new File(served.getRoot(), "partial.json").toPath(), ("{\"" + TITLE + "\": ["
                + "{\"ChannelName\": \"Sky\", \"ChannelUrl\": \"" + M3U8 + "\", \"ImageUrl\": \"\"},"
                + "{\"ChannelName\": \"Source\", \"ImageUrl\": \"\"}]}").getBytes(StandardCharsets.UTF_8));
        ActivitySources partial = open(base + "partial.json");
        assertEquals("Failed to fetch data!", awaitToast());
        // A null adapter shows that the partial answer lists nothing, not just the entries that
        // parsed.
        assertNull(((RecyclerView) partial.findViewById(R.id.Source_Recyclerview)).getAdapter());

        ShadowToast.reset();
        server.stop(0);
        ActivitySources activity = open(base + "sources.json");
        assertEquals("Failed to fetch data!", awaitToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.Source_Recyclerview)).getAdapter());

        ShadowToast.reset();
        open("");
        assertEquals("Failed to fetch data!", awaitToast());
    }

    @Test
    public void aTapRoutesByBrowserThenByUrl() throws Exception {
        // Row 1 has Browser "3" and opens BrowserActivity. Row 2 has Browser "2" with an ok.ru URL
        // and opens OKSourceVariable with Position "2"; LastSource.Browser then holds "2".
        Intent intent = eventIntent(base + "sources.json").putExtra("Ads", "IronSource");
        ActivitySources activity = Robolectric.buildActivity(ActivitySources.class, intent).setup().get();
        RecyclerView list = awaitRows(activity);

        list.getChildAt(1).performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OKSourceVariable.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("Position"));
        assertEquals("2", LastSource.Browser);
    }

    @Test
    @Config(qualifiers = "television")
    public void onATvATapGoesThroughTheAdScreenThatHasATag() throws Exception {
        ActivitySources activity = open(base + "sources.json");
        assertEquals("TV", DeviceType.getDeviceType(activity));
        RecyclerView list = awaitRows(activity);
        SharedPreferences prefs = activity.getSharedPreferences("Splash", Context.MODE_PRIVATE);

        prefs.edit().putString("backupAdTag", "https://ads.example/backup").putString("YANInStreamAdTag", "R-V-1").commit();
        list.getChildAt(0).performClick();
        assertEquals(MainAdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        prefs.edit().putString("backupAdTag", "").commit();
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YANInStreamActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(M3U8, started.getStringExtra("Url"));

        prefs.edit().putString("YANInStreamAdTag", "").commit();
        list.getChildAt(0).performClick();
        assertEquals(ChannelPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
