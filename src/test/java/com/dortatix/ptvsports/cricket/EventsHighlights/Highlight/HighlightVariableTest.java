/*
 * Checks how HighlightVariable routes a highlight part: an m3u8 URL opens HighlightPlayer, a web
 * page opens HighlightBrowser, a YouTube URL is fetched and its live or first stream URL is
 * played, and an ok.ru video plays the first m3u8 of its embed page. Each test starts the screen
 * with a two-highlight list and reads the activity it starts next. The last two fetch pages, so a
 * local file server answers them, reached through HttpsRoute or through ShadowRequestBuilder's
 * ROUTES map. okhttp3 is instrumented so that shadow can apply to its request building.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.HighlightBrowser;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.HttpsRoute;
import com.dortatix.ptvsports.cricket.Media3.HighlightPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.ShadowRequestBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
// A phone tall enough to show the other highlights under the player.
@Config(shadows = ShadowRequestBuilder.class, instrumentedPackages = "okhttp3", qualifiers = "w411dp-h891dp")
public class HighlightVariableTest {

    /**
     * The tests only compare these URLs as strings in the started intent; the screen chooses its
     * route from their form.
     */
    private static final String PART_1 = "http://127.0.0.1:9/streams/part1.m3u8";
    private static final String PART_2 = "http://127.0.0.1:9/streams/part2.m3u8";
    private static final String PAGE = "http://127.0.0.1:9/pages/highlight.html";

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    /**
     * Started before and stopped after every test so fetched pages come from this test's folder.
     */
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = FileServer.start(served.getRoot(), 0);
    }

    @After
    public void stop() {
        server.stop(0);
        // ROUTES is static, so the ok.ru entry is removed to keep it from reaching other tests.
        ShadowRequestBuilder.ROUTES.remove("https://ok.ru");
    }

    /**
     * Creates parent folders so paths such as "videoembed/123" can be written.
     */
    private void write(String path, String text) throws Exception {
        File file = new File(served.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** HighlightVariable as the highlight row and the lists open it. */
    private static HighlightVariable start(String url, String highlightPosition, String videoPosition) {
        // The first highlight has two m3u8 parts and the second a single page, so one list covers
        // both routes.
        ArrayList<Highlight> list = new ArrayList<>(Arrays.asList(
                new Highlight("Lahore v Karachi", "http://127.0.0.1:9/a.png", new ArrayList<>(Arrays.asList(PART_1, PART_2))),
                new Highlight("Multan v Quetta", "http://127.0.0.1:9/b.png", new ArrayList<>(Arrays.asList(PAGE)))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighlightVariable.class)
                .putParcelableArrayListExtra("highlightList", list)
                .putExtra("HighlightPosition", highlightPosition)
                .putExtra("VideoPosition", videoPosition)
                .putExtra("Url", url);
        return Robolectric.buildActivity(HighlightVariable.class, intent).setup().get();
    }

    /**
     * Polls like waitFor but for a started activity, about five seconds at most; it returns null
     * on timeout and assertOpens then fails on the null.
     */
    private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(50);
        }
        return started;
    }

    /**
     * Every route is expected to reset VideoPosition to "0" and pass the full list of two
     * highlights on.
     */
    private static void assertOpens(Class<?> screen, String url, String highlightPosition, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("Url"));
        assertEquals(highlightPosition, started.getStringExtra("HighlightPosition"));
        assertEquals("0", started.getStringExtra("VideoPosition"));
        assertEquals(2, started.getParcelableArrayListExtra("highlightList").size());
    }

    private static String row(RecyclerView list, int position, int text) {
        // Reads through the view holder of an adapter position, which exists only for rows that
        // are laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(text)).getText().toString();
    }

    @Test
    public void anM3u8PartListsThePartsAndHighlightsAndOpensHighlightPlayer() {
        HighlightVariable activity = start(PART_1, "0", "0");

        RecyclerView parts = activity.findViewById(R.id.videoRecyclerView);
        assertEquals(" (Selected) Part 1", row(parts, 0, R.id.highlight_title));
        assertEquals("Part 2", row(parts, 1, R.id.highlight_title));
        RecyclerView highlights = activity.findViewById(R.id.highlightRecyclerView);
        assertEquals("Lahore v Karachi (Selected) ", row(highlights, 0, R.id.title));
        assertEquals("Multan v Quetta ", row(highlights, 1, R.id.title));

        // An m3u8 part needs no fetch, so the next screen is already started when setup returns.
        assertOpens(HighlightPlayer.class, PART_1, "0", shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageOpensHighlightBrowserAndASinglePartHidesThePartSection() {
        HighlightVariable activity = start(PAGE, "1", "0");

        assertEquals(View.GONE, activity.findViewById(R.id.videoSection).getVisibility());
        assertOpens(HighlightBrowser.class, PAGE, "1", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aYouTubeVideoPlaysItsLiveUrlOrElseItsFirstFormat() throws Exception {
        // Routes the YouTube request to the local server, which answers with the file named
        // "watch".
        HttpsRoute.to(server.getAddress().getPort());
        // The %s fills the isLive flag, which decides between the live manifest and the first
        // format.
        String page = "<script>var ytInitialPlayerResponse = {\"videoDetails\":{\"isLive\":%s},\"streamingData\":"
                + "{\"hlsManifestUrl\":\"http://127.0.0.1:9/live.m3u8\",\"formats\":[{\"url\":\"http://127.0.0.1:9/v.mp4\"}]}};</script>";

        write("watch", String.format(page, "true"));
        HighlightVariable live = start("https://www.youtube.com/watch?v=abc", "0", "0");
        assertOpens(HighlightPlayer.class, "http://127.0.0.1:9/live.m3u8", "0", waitForNextScreen(live));

        write("watch", String.format(page, "false"));
        // The short youtu.be form is expected to be fetched from the same "watch" file, and with
        // isLive false the first format plays.
        HighlightVariable recorded = start("https://youtu.be/abc", "0", "0");
        assertOpens(HighlightPlayer.class, "http://127.0.0.1:9/v.mp4", "0", waitForNextScreen(recorded));
    }

    @Test
    public void anOkRuVideoPlaysTheFirstM3u8OfItsEmbedPage() throws Exception {
        ShadowRequestBuilder.ROUTES.put("https://ok.ru", "http://127.0.0.1:" + server.getAddress().getPort());
        // The embed page holds HTML-escaped JSON with escaped slashes; the ondemandHls entry comes
        // first in the text.
        write("videoembed/123", "<div data-options=\"{&quot;ondemandHls&quot;:&quot;https:\\/\\/vd.ok\\/hls\\/v.m3u8?id=1&amp;sig=2&quot;,"
                + "&quot;hlsManifestUrl&quot;:&quot;https:\\/\\/vd.ok\\/second.m3u8&quot;}\"></div>");

        HighlightVariable activity = start("http://m.ok.ru/video/123", "0", "0");

        // Expects the first m3u8 in the page, unescaped, with the query cut where the escaped
        // ampersand begins.
        assertOpens(HighlightPlayer.class, "https://vd.ok/hls/v.m3u8?id=1", "0", waitForNextScreen(activity));
    }
}
