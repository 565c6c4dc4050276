/*
 * Robolectric tests of MainActivity's live events row, served from a temporary folder by
 * FileServer. Setup switches the JVM default zone to UTC and teardown restores it, while every
 * event time is written as Asia/Karachi wall time relative to now, so the row only passes if it
 * reads times in that zone. serveEvents wraps the events in the answer shape. start launches the
 * activity with Splash's extras and waits until loading has ended, the expected card count is laid
 * out and the first card's image is set. The tests check which events show, where taps go, the
 * backup URL, bad input and holder reuse.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.EventsAdapter;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Event;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.ActivitySources;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class LiveEventsTest {

    private static final long HOUR = 3600_000L;

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;
    private String base;
    /**
     * Saved so teardown can restore the JVM-wide default; otherwise it would stay UTC for later
     * test classes.
     */
    private TimeZone zone;
    private MainActivity activity;

    @Before
    public void serve() throws Exception {
        // A device outside Pakistan: event times (Asia/Karachi) and the device clock differ.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = FileServer.start(served.getRoot(), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
        TimeZone.setDefault(zone);
    }

    /** Event times in Pakistan time, relative to now. */
    private static String karachi(long fromNow) {
        // The pattern carries no offset, so the reader must supply the zone itself. For example,
        // -HOUR gives the Karachi wall time of one hour ago.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Karachi"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }

    /**
     * The offsets are milliseconds from now for the start, the live-from time and the end. Name
     * becomes the card title and "<name> event" the EventName, and both are checked in the extras
     * a tap sends.
     */
    private static JSONObject event(String name, long start, long liveFrom, long end, String url) throws Exception {
        return new JSONObject().put("EventName", name + " event").put("Name", name)
                .put("ImageUrl", "http://127.0.0.1:1/none.png").put("Url", url)
                .put("Start", karachi(start)).put("LiveFrom", karachi(liveFrom)).put("End", karachi(end));
    }

    private void serveEvents(String file, JSONObject... events) throws Exception {
        // The answer is an array whose first object holds the events array.
        JSONArray answer = new JSONArray().put(new JSONObject().put("events", new JSONArray(events)));
        Files.write(new File(served.getRoot(), file).toPath(), answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** MainActivity with the extras Splash gives it; returns the events row once loading has ended. */
    private RecyclerView start(String url, int cards) throws Exception {
        // Ads and InterstitialAdUnit are passed on to the ActivitySources intent, as the first
        // test checks. ShowHighlight "No" leaves the highlight row out, and every start has
        // events-backup.json as its fallback.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Ads", "IronSource").putExtra("Url", base + url)
                .putExtra("ShowHighlight", "No").putExtra("BackupUrl", base + "events-backup.json")
                .putExtra("IronSource_Key", "key").putExtra("InterstitialAdUnit", "unit");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Emptying the queue means the next getNextStartedActivity call sees only what a tap
        // starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the notification permission request
        }
        RecyclerView row = activity.findViewById(R.id.event_recyclerview);
        // Images load asynchronously, so the wait lasts until the first card's ImageView holds a
        // drawable. With zero cards, only the loading state and the count matter.
        waitFor(() -> activity.loading.getVisibility() == View.GONE && row.getChildCount() == cards
                && (cards == 0 || ((ImageView) row.getChildAt(0).findViewById(R.id.live_event_image)).getDrawable() != null));
        return row;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static View card(RecyclerView row, int position) {
        // Only laid-out holders are found, so this throws for a position that is not on screen.
        return row.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheEventsInTheirWindowAndATapGoesWhereTheEventSays() throws Exception {
        String sources = base + "sources.json";
        // The three events are: one that started an hour ago and has been live for 10 minutes
        // (HOUR / 6), one that starts in an hour, and one already started but live only in 25 h 1
        // min 31 s. The row should show the first and the last, not the one yet to start.
        serveEvents("events.json",
                event("Lahore v Karachi", -HOUR, -HOUR / 6, 2 * HOUR, sources),
                event("Later", HOUR, 2 * HOUR, 3 * HOUR, sources),
                event("Islamabad v Quetta", -HOUR, 25 * HOUR + 61_000 + 30_000, 48 * HOUR, base + "show_channels.php?id=2"));

        RecyclerView row = start("events.json", 2);

        assertEquals(2, row.getAdapter().getItemCount());
        View live = card(row, 0);
        assertEquals("Lahore v Karachi", text(live, R.id.live_event_title));
        assertEquals(View.VISIBLE, live.findViewById(R.id._live_anim).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.remaining_time_card).getVisibility());
        // The live card shows the ptv_sports drawable, not an image from its unreachable URL.
        assertEquals(R.drawable.ptv_sports,
                shadowOf(((ImageView) live.findViewById(R.id.live_event_image)).getDrawable()).getCreatedFromResId());
        View upcoming = card(row, 1);
        assertEquals("Islamabad v Quetta", text(upcoming, R.id.live_event_title));
        assertEquals(View.GONE, upcoming.findViewById(R.id._live_anim).getVisibility());
        // The countdown starts at 25 h 1 min 31 s, shown as 01 d 01:01:31. The [0-3] digit allows
        // up to 31 s of test time before the minute changes.
        assertTrue(text(upcoming, R.id.remaining_time), text(upcoming, R.id.remaining_time).matches("01 d 01:01:[0-3]\\d"));

        upcoming.performClick();
        // A card that is not live yet only shows a toast and starts nothing.
        assertEquals("Event is not Started Yet.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        live.performClick();
        // The live card's Url is the sources.json address, which routes to ActivitySources along
        // with the ad settings, the title and the event name.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySources.class.getName(), started.getComponent().getClassName());
        assertEquals("IronSource", started.getStringExtra("Ads"));
        assertEquals(sources, started.getStringExtra("Url"));
        assertEquals("Lahore v Karachi", started.getStringExtra("Title"));
        assertEquals("Lahore v Karachi event", started.getStringExtra("Event"));
        assertEquals("unit", started.getStringExtra("InterstitialAdUnit"));
    }

    @Test
    public void aFailedRequestFallsBackToTheBackupUrlAndOtherUrlsOpenOutside() throws Exception {
        // Only the backup file exists, so the missing.json request fails and the row must be
        // filled from BackupUrl. The event's web address then goes out as an ACTION_VIEW intent.
        serveEvents("events-backup.json", event("Replay", -HOUR, -HOUR, HOUR, "https://www.example.org/watch/1"));

        RecyclerView row = start("missing.json", 1);

        card(row, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://www.example.org/watch/1"), started.getData());
    }

    @Test
    public void aLinkThatNoAppOpensShowsAToast() throws Exception {
        serveEvents("events.json", event("Replay", -HOUR, -HOUR, HOUR, "https://www.example.org/watch/1"));
        RecyclerView row = start("events.json", 1);
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that nothing resolves, and the tap must turn this into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        card(row, 0).performClick();
        assertEquals("No app can open this event.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badEventsAreSkippedAndAMalformedOrFailedAnswerEndsTheLoading() throws Exception {
        // Each bad event differs from a good one only in one unparseable time field, so a single
        // remaining card shows that only those two are skipped.
        JSONObject badStart = event("Bad start", -HOUR, -HOUR, HOUR, base).put("Start", "soon");
        JSONObject badLiveFrom = event("Bad live from", -HOUR, -HOUR, HOUR, base).put("LiveFrom", "soon");
        serveEvents("events.json", badStart, event("Good", -HOUR, -HOUR, HOUR, base), badLiveFrom);
        assertEquals(1, start("events.json", 1).getAdapter().getItemCount());

        // An object with no times gives no cards, yet loading must still end.
        serveEvents("events.json", new JSONObject().put("Name", "No times"));
        start("events.json", 0);
        assertEquals(View.GONE, activity.loading.getVisibility());

        // With the server down, both the URL and the backup fail; loading must still end.
        server.stop(0); // offline: the URL and the backup URL both fail
        start("events.json", 0);
        assertEquals(View.GONE, activity.loading.getVisibility());
    }

    @Test
    public void aRecycledCardShowsOnlyItsNewEvent() throws Exception {
        // A live event is at position 0 and one going live in an hour is at position 1, whose
        // holder runs a countdown.
        serveEvents("events.json", event("Live", -HOUR, -HOUR, HOUR, base), event("Upcoming", -HOUR, HOUR, 2 * HOUR, base));
        RecyclerView row = start("events.json", 2);
        EventsAdapter adapter = (EventsAdapter) row.getAdapter();
        EventsAdapter.ViewHolder counting = (EventsAdapter.ViewHolder) row.findViewHolderForAdapterPosition(1);

        // The counting holder is rebound to the live event. If the old countdown still wrote into
        // it, the text would change during the next 2 s of looper time.
        adapter.onBindViewHolder(counting, 0);
        String liveFrom = text(counting.itemView, R.id.remaining_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(liveFrom, text(counting.itemView, R.id.remaining_time));

        // A third event is appended and bound into the same holder; it must hide the live
        // animation that the live event's bind showed.
        adapter.eventList.add(new Event("Soon", "http://127.0.0.1:1/none.png", "Soon event", base, "false", "soon"));
        adapter.onBindViewHolder(counting, 2);
        assertEquals(View.GONE, counting.liveAnimation.getVisibility());
    }
}
