/*
 * Robolectric tests of HighlightPlayer and of the HighlightVariable route that opens it. open
 * builds the extras the route hands on: two highlights, the first with two parts and the second
 * with a single page URL, positioned on part 1 of the first. A tap in the parts list or the
 * highlights list must start HighlightVariable again with the new Url and positions and then
 * finish, which assertReopens checks. Other tests check the TV layout, that one visit builds one
 * player and releases it, a file waiting for permission, and the limits set by the quality dialog.
 */
package com.dortatix.ptvsports.cricket.Media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable;
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
// A phone tall enough to show the other highlights under the player.
@Config(qualifiers = "w411dp-h891dp")
public class HighlightPlayerTest {

    /**
     * Loopback URLs on port 9; the tests check which one is chosen, not what loads.
     */
    private static final String PART_1 = "http://127.0.0.1:9/streams/part1.m3u8";
    private static final String PART_2 = "http://127.0.0.1:9/streams/part2.m3u8";
    private static final String PAGE = "http://127.0.0.1:9/pages/highlight.html";

    /** The list and positions HighlightVariable hands on, on part 1 of the first highlight. */
    private static Intent open(Class<?> screen) {
        ArrayList<Highlight> list = new ArrayList<>(Arrays.asList(
                new Highlight("Lahore v Karachi", "http://127.0.0.1:9/a.png", new ArrayList<>(Arrays.asList(PART_1, PART_2))),
                new Highlight("Multan v Quetta", "http://127.0.0.1:9/b.png", new ArrayList<>(Arrays.asList(PAGE)))));
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putParcelableArrayListExtra("highlightList", list)
                .putExtra("Url", PART_1)
                .putExtra("HighlightPosition", "0")
                .putExtra("VideoPosition", "0");
    }

    private static HighlightPlayer start() {
        return Robolectric.buildActivity(HighlightPlayer.class, open(HighlightPlayer.class)).setup().get();
    }

    /**
     * Checks that the started HighlightVariable intent carries the given Url, both positions and
     * the whole two-item list, and that the player has closed.
     */
    private static void assertReopens(String url, String highlightPosition, String videoPosition, HighlightPlayer activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighlightVariable.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("Url"));
        assertEquals(highlightPosition, started.getStringExtra("HighlightPosition"));
        assertEquals(videoPosition, started.getStringExtra("VideoPosition"));
        assertEquals(2, started.getParcelableArrayListExtra("highlightList").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsTheUrlAndAPartTapReopensTheRouteAtThatPart() {
        HighlightPlayer activity = start();
        assertEquals(PART_1, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());

        RecyclerView parts = activity.findViewById(R.id.videoRecyclerView);
        // Parts are numbered from 1, so adapter position 1 reads Part 2.
        TextView second = parts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.highlight_title);
        assertEquals("Part 2", second.getText().toString());
        parts.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Part 2 of highlight 0 is video position 1, with PART_2 as Url.
        assertReopens(PART_2, "0", "1", activity);
    }

    @Test
    public void anotherHighlightTapReopensTheRouteAtItsFirstPart() {
        HighlightPlayer activity = start();
        RecyclerView highlights = activity.findViewById(R.id.highlightRecyclerView);
        TextView first = highlights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        // The highlight being played carries the " (Selected) " suffix.
        assertEquals("Lahore v Karachi (Selected) ", first.getText().toString());

        highlights.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The second highlight's only part is PAGE, so the route reopens at highlight 1, video 0.
        assertReopens(PAGE, "1", "0", activity);
    }

    @Test
    @Config(qualifiers = "television")
    public void onATvTheRouteAndPlayerAreLandscapeWithoutLists() {
        // On a TV the route itself turns landscape before it starts the player.
        HighlightVariable route = Robolectric.buildActivity(HighlightVariable.class, open(HighlightVariable.class)).setup().get();
        assertEquals("TV", DeviceType.getDeviceType(route));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, route.getRequestedOrientation());

        HighlightPlayer activity = Robolectric.buildActivity(HighlightPlayer.class, shadowOf(route).getNextStartedActivity()).setup().get();
        assertEquals(PART_1, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertNull(activity.findViewById(R.id.videoRecyclerView));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.img_full_screen_enter_exit).getVisibility());
    }

    /**
     * Counts live threads named ExoPlayer:Playback, one for each ExoPlayer that has not finished
     * releasing, which gives the number of players alive.
     */
    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().equals("ExoPlayer:Playback")).count();
    }

    @Test
    public void aVisitBuildsOnePlayerAndLeavesNoneAfterPauseAndStop() throws Exception {
        try (MockWebServer stream = new MockWebServer()) {
            // The part is never answered, so a player keeps loading it until it is released.
            stream.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // NO_RESPONSE holds each request open, so a player keeps loading until it is
                    // released.
                    return new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
                }
            });
            // Counted first because players from earlier tests may still be shutting down.
            long before = playbackThreads();
            ActivityController<HighlightPlayer> screen = Robolectric.buildActivity(HighlightPlayer.class,
                    open(HighlightPlayer.class).putExtra("Url", stream.url("/streams/part1.m3u8").toString())).setup();

            // One request within 5 s and none in the following second shows that a single player
            // asked for the part.
            assertNotNull(stream.takeRequest(5, TimeUnit.SECONDS));
            assertNull("the part is asked for once", stream.takeRequest(1, TimeUnit.SECONDS));
            assertEquals("one player", before + 1, playbackThreads());

            // Pause and then stop must release the player. Its thread gets up to 5 s (50 × 100 ms)
            // to end.
            screen.pause().stop();
            for (int i = 0; i < 50 && playbackThreads() > before; i++) {
                Thread.sleep(100);
            }
            assertEquals("no player is left after pause and stop", before, playbackThreads());
        }
    }

    @Test
    public void aFileWaitingForPermissionHasNoPlayerToReleaseOrSave() {
        // With a file URL the screen asks for permission before any player exists. Pause, stop and
        // saving state must then cope with having no player.
        ActivityController<HighlightPlayer> screen = Robolectric.buildActivity(HighlightPlayer.class,
                open(HighlightPlayer.class).putExtra("Url", "file:///sdcard/Movies/part1.mp4")).setup();

        screen.pause().stop().saveInstanceState(new Bundle());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen.get()).getNextStartedActivity().getAction());
    }

    /**
     * Opens the settings dialog, picks the list item at the given option, confirms, and idles so
     * the track selector update takes effect. Option 0 is Auto; later options follow the list
     * given to setVideoQualities.
     */
    private static void chooseQuality(HighlightPlayer activity, int option) {
        activity.findViewById(R.id.img_setting).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, option, option);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoAfterAFixedResolutionLiftsBothSizeLimits() {
        HighlightPlayer activity = start();
        activity.setVideoQualities(new ArrayList<>(Arrays.asList("1280x720")));

        // Option 1 is 1280x720, which pins both the minimum and the maximum video height to 720.
        chooseQuality(activity, 1);
        assertEquals(720, activity.defaultTrackSelector.getParameters().minVideoHeight);
        assertEquals(720, activity.defaultTrackSelector.getParameters().maxVideoHeight);
        // Auto must reset both limits to DefaultTrackSelector's defaults, 0 and Integer.MAX_VALUE,
        // not just one of them.
        chooseQuality(activity, 0);
        assertEquals(0, activity.defaultTrackSelector.getParameters().minVideoHeight);
        assertEquals(Integer.MAX_VALUE, activity.defaultTrackSelector.getParameters().maxVideoHeight);
    }
}
