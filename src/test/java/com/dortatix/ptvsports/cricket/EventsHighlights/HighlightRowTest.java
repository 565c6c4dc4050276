/*
 * Robolectric tests of MainActivity's highlight row, fed by a FileServer over a temporary folder.
 * Before each test an empty events.json is written, the server starts on a free port, and the
 * highlights host is mapped to it in ShadowRequestBuilder.ROUTES so the okhttp requests the
 * activity builds reach the folder; after each test the server stops and the route is removed.
 * Each test writes the posts answer before starting MainActivity, because the request goes out
 * during setup. It then waits for the highlight spinner and checks the row, the intent a tap
 * starts, or what the 30 second timeout does.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import server.FileServer;

/**
 * Robolectric only applies shadows to instrumented classes, so okhttp3 is instrumented for
 * ShadowRequestBuilder to take effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRequestBuilder.class, instrumentedPackages = "okhttp3")
public class HighlightRowTest {

    private static final String HIGHLIGHTS = "https://highlightsmaster.com";

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;
    private String local;

    @Before
    public void serve() throws Exception {
        // Not an events list: the events row ends its loading with no cards and leaves the highlight row alone.
        write("events.json", "{}");
        server = FileServer.start(served.getRoot(), 0);
        local = "http://127.0.0.1:" + server.getAddress().getPort();
        // ROUTES is a static map that the shadow consults; this entry sends the highlights host to
        // the local base.
        ShadowRequestBuilder.ROUTES.put(HIGHLIGHTS, local);
    }

    @After
    public void stop() {
        server.stop(0);
        // Because ROUTES is shared, a leftover entry would send later tests' highlight requests to
        // a stopped server.
        ShadowRequestBuilder.ROUTES.remove(HIGHLIGHTS);
    }

    /**
     * Overwrites any earlier file, which lets one test serve a different answer to each activity
     * it starts. Parent folders are made so nested paths such as wp-json/wp/v2/posts work.
     */
    private void write(String path, String text) throws Exception {
        File file = new File(served.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds one post with the title under title.rendered, a thumbnail on loopback port 9 and a
     * videos array. Spaces in the title become hyphens, so "Multan v Quetta" gives the thumbnail
     * path /Multan-v-Quetta.png. The title is inserted unescaped, so it must hold no quote or
     * backslash.
     */
    private static String entry(String title, String... videos) {
        return "{\"title\":{\"rendered\":\"" + title + "\"},\"thumbnail\":\"http://127.0.0.1:9/" + title.replace(' ', '-')
                + ".png\",\"videos\":[\"" + String.join("\",\"", videos) + "\"]}";
    }

    /** MainActivity as Splash opens it, with the highlights shown ("Oni"). */
    private MainActivity startMain() {
        // The events URL and the backup both point at the {} file, so the events row ends empty
        // whichever one is used.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Ads", "none")
                .putExtra("Url", local + "/events.json")
                .putExtra("ShowHighlight", "Oni")
                .putExtra("BackupUrl", local + "/events.json")
                .putExtra("IronSource_Key", "none")
                .putExtra("InterstitialAdUnit", "none");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 seconds, idling the main looper so
     * callbacks posted from the network thread run. It returns quietly on timeout and leaves
     * failure to the assertions.
     */
    private static void waitForSpinner(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.highlight_loading.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void listsTheGoodHighlightsAndATapOpensHighlightVariableAtTheFirstPart() throws Exception {
        // Three posts: a good one with two parts, one with an empty title, and one whose first
        // video is a page URL rather than a playlist. Only the empty-titled one should be dropped.
        write("wp-json/wp/v2/posts", "[" + entry("Lahore v Karachi", "http://a/1.m3u8", "http://a/2.m3u8")
                + "," + entry("", "http://b/1.m3u8") + "," + entry("Multan v Quetta", "http://c/page", "http://c/2") + "]");
        MainActivity activity = startMain();
        waitForSpinner(activity);

        RecyclerView row = activity.findViewById(R.id.highlight_recyclerview);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.highlight_section).getVisibility());
        // Two items means the empty title was skipped and the order kept, which puts Multan v
        // Quetta at adapter position 1.
        assertEquals(2, row.getAdapter().getItemCount());
        View second = row.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Multan v Quetta", ((TextView) second.findViewById(R.id.highlight_title)).getText().toString());

        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighlightVariable.class.getName(), started.getComponent().getClassName());
        // Positions travel as strings: the tapped card's adapter position, part 0, and that
        // highlight's first video as Url.
        assertEquals("1", started.getStringExtra("HighlightPosition"));
        assertEquals("0", started.getStringExtra("VideoPosition"));
        assertEquals("http://c/page", started.getStringExtra("Url"));

        // The list crosses to the next screen as Parcelables, as Android sends intents.
        Parcel parcel = Parcel.obtain();
        // Writing the bundle and rewinding to 0 before readBundle pushes each Highlight through
        // its Parcelable code. Highlight's class loader is needed to rebuild the list.
        parcel.writeBundle(started.getExtras());
        parcel.setDataPosition(0);
        Bundle extras = parcel.readBundle(Highlight.class.getClassLoader());
        ArrayList<Highlight> list = extras.getParcelableArrayList("highlightList");
        assertEquals(2, list.size());
        assertEquals("Multan v Quetta", list.get(1).title);
        assertEquals("http://127.0.0.1:9/Multan-v-Quetta.png", list.get(1).thumbnail);
        assertEquals(Arrays.asList("http://c/page", "http://c/2"), list.get(1).videos);

        // The answer cancelled the 30 s timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // The section is still shown after 31 s of looper time, one second past the point where
        // the silent-server test below sees it hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.highlight_section).getVisibility());
    }

    @Test
    public void aFailedEmptyOrMalformedAnswerHidesTheRow() throws Exception {
        write("wp-json/wp/v2/posts", "[]");
        MainActivity empty = startMain();
        waitForSpinner(empty);
        assertEquals(View.GONE, empty.findViewById(R.id.highlight_section).getVisibility());

        // The title is a plain string with no rendered field, so reading the post fails and the
        // section is hidden.
        write("wp-json/wp/v2/posts", "[{\"title\":\"no rendered title\"}]");
        MainActivity malformed = startMain();
        waitForSpinner(malformed);
        assertEquals(View.GONE, malformed.findViewById(R.id.highlight_section).getVisibility());

        int closed;
        // Binding port 0 and closing the socket at once leaves a loopback port with nothing
        // listening, so the highlight request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        ShadowRequestBuilder.ROUTES.put(HIGHLIGHTS, "http://127.0.0.1:" + closed);
        MainActivity failed = startMain();
        waitForSpinner(failed);
        assertEquals(View.GONE, failed.findViewById(R.id.highlight_section).getVisibility());
        // A refused connection must clear the spinner as well as hide the section.
        assertEquals(View.GONE, failed.highlight_loading.getVisibility());
    }

    @Test
    public void noAnswerIn30SecondsHidesTheRow() throws Exception {
        // The socket accepts but never answers, so the request stays pending. The 5 s accept
        // timeout makes the test fail instead of hang if the activity never connects.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(5000);
            ShadowRequestBuilder.ROUTES.put(HIGHLIGHTS, "http://127.0.0.1:" + silent.getLocalPort());
            MainActivity activity = startMain();
            // Waiting for the connection makes sure the request, and its timer, started before
            // virtual time is advanced.
            try (Socket asked = silent.accept()) {
                // At 29 s the row is still shown; the next second reaches 30 s and must hide both
                // the section and the spinner.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
                assertEquals(View.VISIBLE, activity.findViewById(R.id.highlight_section).getVisibility());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(View.GONE, activity.findViewById(R.id.highlight_section).getVisibility());
                assertEquals(View.GONE, activity.highlight_loading.getVisibility());
            }
        }
    }
}
