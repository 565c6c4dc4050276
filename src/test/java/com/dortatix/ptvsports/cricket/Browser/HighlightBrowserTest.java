/*
 * Runs the highlight browser screen with the extras HighlightVariable sends and checks its two
 * lists, the taps that lead back to HighlightVariable, the hidden parts section for a one-part
 * highlight and the requests it blocks. It reuses AdBlockerBrowserTest's helpers to wait for the
 * page load and to call shouldInterceptRequest. One test downloads lists through
 * HostsDownloadService from a local file server, then resets the static load flags so the saved
 * files are read. Another compares blocking between this screen and AdBlockerBrowser to show that
 * the detect lists apply only here.
 */
package com.dortatix.ptvsports.cricket.Browser;

import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.ask;
import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.blocked;
import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.fromSources;
import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.loaded;
import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectInternal;
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerInternal;
import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.HttpsRoute;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Services.HostsDownloadService;
import com.sun.net.httpserver.HttpServer;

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

/** A phone tall enough to show the other highlights under the page and the parts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class HighlightBrowserTest {

    /**
     * A fresh folder per test, used as the root the local file server serves the Hosts files from.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /** The extras HighlightVariable sends when a part's URL is a page. */
    private static Intent fromHighlightVariable(int highlight, int part) {
        // "Final" has three parts and "Semi" has one, so tests can cover both a part list and a
        // hidden part section.
        ArrayList<Highlight> list = new ArrayList<>();
        list.add(new Highlight("Final", "", new ArrayList<>(Arrays.asList(
                "https://v.example.org/final-1", "https://v.example.org/final-2", "https://v.example.org/final-3"))));
        list.add(new Highlight("Semi", "", new ArrayList<>(Arrays.asList("https://v.example.org/semi-1"))));
        // Url is the chosen part's video; both positions travel as strings, as the screen expects.
        return new Intent(RuntimeEnvironment.getApplication(), HighlightBrowser.class)
                .putParcelableArrayListExtra("highlightList", list).putExtra("Url", list.get(highlight).videos.get(part))
                .putExtra("HighlightPosition", String.valueOf(highlight)).putExtra("VideoPosition", String.valueOf(part));
    }

    /**
     * getChildAt only sees rows that are laid out, which is why the class asks for a tall screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void onAPhoneItListsThePartsOfTheSelectedHighlight() throws Exception {
        HighlightBrowser activity = Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(0, 1)).setup().get();
        WebView web = loaded(activity);
        assertEquals("https://v.example.org/final-2", shadowOf(web).getLastLoadedUrl());
        assertNotNull("the page loads from finishedPopulatingFilterLists", activity.getEasyList());

        RecyclerView parts = activity.findViewById(R.id.videoRecyclerView);
        // The adapter count is checked directly since it does not depend on how many rows fit.
        assertEquals(3, parts.getAdapter().getItemCount());
        assertEquals("Part 1", text(parts, 0, R.id.highlight_title));
        assertEquals(" (Selected) Part 2", text(parts, 1, R.id.highlight_title));
        RecyclerView others = activity.findViewById(R.id.highlightRecyclerView);
        // Highlight titles carry the selected marker after the name and a trailing space
        // otherwise, while part titles put it in front.
        assertEquals("Final (Selected) ", text(others, 0, R.id.title));
        assertEquals("Semi ", text(others, 1, R.id.title));
    }

    @Test
    public void aPartOrAnotherHighlightTappedOpensHighlightVariable() throws Exception {
        HighlightBrowser activity = Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(0, 1)).setup().get();
        WebView web = loaded(activity);
        ((RecyclerView) activity.findViewById(R.id.videoRecyclerView)).getChildAt(0).performClick();

        // Tapping Part 1 must send HighlightVariable that part's URL and positions 0 and 0,
        // together with the whole highlight list.
        Intent part = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighlightVariable.class.getName(), part.getComponent().getClassName());
        assertEquals("https://v.example.org/final-1", part.getStringExtra("Url"));
        assertEquals("0", part.getStringExtra("HighlightPosition"));
        assertEquals("0", part.getStringExtra("VideoPosition"));
        assertEquals(2, part.getParcelableArrayListExtra("highlightList").size());
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(activity.isFinishing());

        // A new screen is built because the first one has finished after its tap.
        activity = Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(0, 1)).setup().get();
        web = loaded(activity);
        ((RecyclerView) activity.findViewById(R.id.highlightRecyclerView)).getChildAt(1).performClick();

        // Another highlight opens at its first part, so VideoPosition is 0 even though part 2 was
        // showing.
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighlightVariable.class.getName(), other.getComponent().getClassName());
        assertEquals("https://v.example.org/semi-1", other.getStringExtra("Url"));
        assertEquals("1", other.getStringExtra("HighlightPosition"));
        assertEquals("0", other.getStringExtra("VideoPosition"));
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aHighlightOfOnePartHidesTheParts() throws Exception {
        HighlightBrowser activity = Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(1, 0)).setup().get();
        assertEquals("https://v.example.org/semi-1", shadowOf(loaded(activity)).getLastLoadedUrl());
        // Semi has a single part, so the parts section is gone rather than showing one row.
        assertEquals(View.GONE, activity.findViewById(R.id.videoSection).getVisibility());
    }

    @Test
    public void blocksTheDetectListAndTheListsHostsDownloadServiceSaved() throws Exception {
        // The service is expected to download Custom.txt and detect.txt from a Hosts folder on the
        // server.
        File hosts = served.newFolder("Hosts");
        Files.write(new File(hosts, "Custom.txt").toPath(), "||saved-ads.example.info^\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(hosts, "detect.txt").toPath(), "saved-detect.example.info\n".getBytes(StandardCharsets.UTF_8));
        HttpServer server = FileServer.start(served.getRoot(), 0);
        // Points HttpsRoute at the local server's port so the service's downloads are answered
        // from this folder.
        HttpsRoute.to(server.getAddress().getPort());
        try {
            // startCommand runs the download; the test waits until the service stops itself, which
            // marks the end of its work.
            HostsDownloadService service = Robolectric.buildService(HostsDownloadService.class, new Intent()).create().startCommand(0, 1).get();
            waitFor(() -> shadowOf(service).isStoppedBySelf());
        } finally {
            // Stopped in finally so a failed wait does not leave the server running.
            server.stop(0);
        }
        // As in a new process: the files-folder lists load once per process.
        AdBlockerInternal.isInitiated = false;
        AdBlockerDetectInternal.isInitiated = false;

        WebView web = loaded(Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(0, 0)).setup().get());
        // Sets the current page before the sub-resource checks.
        ask(web, "https://v.example.org/final-1", true);
        // Waits for all three sources of entries, since each list may finish loading at a
        // different time.
        waitFor(() -> blocked(web, "https://saved-ads.example.info/a.js") && blocked(web, "https://saved-detect.example.info/d.js")
                && blocked(web, "https://adblock-detect.example.com/d.js"));

        // The saved "||host^" rule must also cover a subdomain.
        assertTrue("Custom.txt as saved", blocked(web, "https://cdn.saved-ads.example.info/a.js"));
        assertTrue("Detect.txt as saved", blocked(web, "https://saved-detect.example.info/d.js"));
        assertTrue("the bundled Detect.txt", blocked(web, "https://adblock-detect.example.com/d.js"));
        assertTrue("the filter lists", blocked(web, "https://telemetry.example.net/t"));
        assertFalse(blocked(web, "https://v.example.org/player.js"));
    }

    @Test
    public void onlyHighlightBrowserChecksTheDetectLists() throws Exception {
        String detectOnly = "https://adblock-detect.example.com/d.js";
        // AdBlockerBrowser must not block a host that is only on the detect list.
        WebView adBlocker = loaded(Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get());
        waitFor(() -> blocked(adBlocker, "https://ads.example.com/"));
        assertFalse(blocked(adBlocker, detectOnly));

        WebView highlight = loaded(Robolectric.buildActivity(HighlightBrowser.class, fromHighlightVariable(0, 0)).setup().get());
        waitFor(() -> blocked(highlight, detectOnly));
        assertTrue(blocked(highlight, detectOnly));
        // Running a HighlightBrowser must not make the detect lists apply to the AdBlockerBrowser
        // already open.
        assertFalse("the same answer after a HighlightBrowser ran", blocked(adBlocker, detectOnly));
    }
}
