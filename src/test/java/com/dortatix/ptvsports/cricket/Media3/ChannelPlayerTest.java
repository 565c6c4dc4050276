/*
 * Robolectric tests of the Channel_Variable relay and the ChannelPlayer screen. Most tests build
 * the player from channelVariable's extras, which are a URL plus a two-entry source list, and read
 * back the URI of the media item the PlayerView's player holds. A FileServer started for each test
 * serves the few streams that must really load, and one test adds its own handler to it. The
 * static fields Splash.Ads and LastSource.Url are set directly by the tests that rely on them. The
 * cases cover relaying, switching source, retries that give up, repeated recoveries, new intents,
 * full screen, the TV layout, seeking, and keeping the position across a pause.
 */
package com.dortatix.ptvsports.cricket.Media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.LastSource;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.Sources.OKSourceVariable;
import com.dortatix.ptvsports.cricket.Sources.Sources;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelPlayerTest {

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private HttpServer server;

    /**
     * A loopback URL that no test serves, used where only the chosen URI is checked.
     */
    private static final String STREAM = "http://127.0.0.1:1/live/index.m3u8";
    private static final String OK_VIDEO = "https://ok.ru/video/123456";

    private static ArrayList<Sources> sources() {
        ArrayList<Sources> list = new ArrayList<>();
        list.add(new Sources("Source", "", STREAM, "1"));
        list.add(new Sources("Backup", "", OK_VIDEO, "1"));
        return list;
    }

    /**
     * Position "0" marks the first source as the one playing. The same intent serves both the
     * relay and ChannelPlayer directly.
     */
    private static Intent channelVariable(String url) {
        return new Intent().putExtra("Url", url).putExtra("Ads", "none").putExtra("Position", "0")
                .putExtra("sourcesList", sources()).putExtra("InterstitialAdUnit", "unit");
    }

    @Before
    public void serve() throws Exception {
        server = FileServer.start(served.getRoot(), 0);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * TemporaryFolder.newFile fails if the name already exists, so each name can be served only
     * once per test. The URL uses the port the server picked.
     */
    private String served(String name, String text) throws Exception {
        Files.write(served.newFile(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /**
     * Asks the PlayerView for its current player each time, so the check follows a player the
     * screen has rebuilt.
     */
    private static Uri playing(ChannelPlayer player) {
        Player held = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        return held.getCurrentMediaItem().localConfiguration.uri;
    }

    @Test
    public void relaysTheStreamToThePlayerWhoseSourceListSwitchesSource() {
        // The relay must start ChannelPlayer and finish. Its started intent is then given to a
        // real ChannelPlayer, so the player sees exactly what the relay forwarded.
        Channel_Variable relay = Robolectric.buildActivity(Channel_Variable.class, channelVariable(STREAM)).setup().get();
        Intent opened = shadowOf(relay).getNextStartedActivity();
        assertEquals(ChannelPlayer.class.getName(), opened.getComponent().getClassName());
        assertTrue(relay.isFinishing());

        ChannelPlayer player = Robolectric.buildActivity(ChannelPlayer.class, opened).setup().get();
        assertEquals(Uri.parse(STREAM), playing(player));

        RecyclerView list = player.findViewById(R.id.contentRecyclerview);
        // Idling lets the RecyclerView lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" (Selected) Source 1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Row 1 is the Backup source. Choosing it opens OKSourceVariable with that URL and
        // position "1", and closes the player.
        list.getChildAt(1).performClick();
        Intent switched = shadowOf(player).getNextStartedActivity();
        assertEquals(OKSourceVariable.class.getName(), switched.getComponent().getClassName());
        assertEquals(OK_VIDEO, switched.getStringExtra("Url"));
        assertEquals("1", switched.getStringExtra("Position"));
        assertTrue(player.isFinishing());
    }

    @Test
    public void theEventCardsOldPathGivesOnlyTheUrl() {
        Splash.Ads = "none"; // as the settings left it
        Intent onlyUrl = new Intent().putExtra("Url", STREAM);
        // the relay finishes in onCreate, so Android takes it no further
        Channel_Variable relay = Robolectric.buildActivity(Channel_Variable.class, onlyUrl).create().get();

        ChannelPlayer player = Robolectric.buildActivity(ChannelPlayer.class, shadowOf(relay).getNextStartedActivity()).setup().get();
        assertEquals(Uri.parse(STREAM), playing(player));
        // No sourcesList came through, so the source list is empty while the stream still plays.
        assertEquals(0, ((RecyclerView) player.findViewById(R.id.contentRecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aStreamThatKeepsFailingIsRetriedThenGivenUp() throws Exception {
        // The served file is not a playlist, so every load fails. The loop allows up to 200 rounds
        // of 100 ms looper time, 20 s in all, for the retries to run out and the screen to finish.
        String broken = served("index.m3u8", "not a playlist");
        ChannelPlayer player = Robolectric.buildActivity(ChannelPlayer.class, channelVariable(broken)).setup().get();
        for (int i = 0; i < 200 && !player.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("Live stream failed to play after multiple attempts. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /** One second of silence: 8 kHz, mono, 16-bit PCM. */
    private static byte[] wav() {
        // A 44-byte header followed by 16000 zero bytes: 8000 samples a second × 2 bytes × 1
        // channel is 16000 bytes, one second.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        // The header fields in order are the RIFF size (the 36 header bytes after it plus the
        // data), a 16-byte fmt chunk, format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes a second,
        // 2-byte frames, 16 bits, and a 16000-byte data chunk.
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        return wav.array();
    }

    @Test
    public void errorsThatEachRecoverNeverAddUpToGivingUp() throws Exception {
        // Each request made while the count is above 0 gets a non-audio body and lowers the count,
        // which never goes below 0. Starting at 1, the first load fails once and the next one gets
        // the WAV.
        AtomicInteger failures = new AtomicInteger(1);
        byte[] audio = wav();
        server.createContext("/live.wav", exchange -> {
            byte[] body = failures.getAndUpdate(n -> Math.max(0, n - 1)) > 0 ? "not audio".getBytes() : audio;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ChannelPlayer activity = Robolectric.buildActivity(ChannelPlayer.class,
                channelVariable("http://127.0.0.1:" + server.getAddress().getPort() + "/live.wav")).setup().get();
        Player player = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();

        // Each of the five rounds is one failure followed by a good load. The screen must reach
        // READY and stay open every time, so failures that each recover do not add up to the
        // give-up seen in the previous test.
        for (int error = 1; error <= 5; error++) {
            for (int i = 0; i < 100 && (failures.get() > 0 || player.getPlaybackState() != Player.STATE_READY); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertEquals("recovered from error " + error, Player.STATE_READY, player.getPlaybackState());
            assertFalse(activity.isFinishing());
            // Arms one failure before the stop, so that the next prepare runs into it.
            failures.set(1);
            player.stop(); // the stream drops: the screen prepares it again and the next load fails once
        }
    }

    @Test
    public void playsTheLastChosenSourceWithoutAUrlAndTheStreamOfANewIntent() {
        // With the Url extra removed, the player must play the stream held in the static
        // LastSource.Url.
        LastSource.Url = STREAM;
        Intent withoutUrl = channelVariable(STREAM);
        withoutUrl.removeExtra("Url");
        ActivityController<ChannelPlayer> controller = Robolectric.buildActivity(ChannelPlayer.class, withoutUrl).setup();
        assertEquals(Uri.parse(STREAM), playing(controller.get()));

        String other = "http://127.0.0.1:1/other/index.m3u8";
        // A newIntent between pause and resume reopens the running screen with another channel,
        // and the media item must switch to it.
        controller.pause().newIntent(channelVariable(other)).resume();
        assertEquals(Uri.parse(other), playing(controller.get()));
    }

    @Test
    public void fullScreenTurnsToLandscapeAndBackLeavesItBeforeClosing() {
        ActivityController<ChannelPlayer> controller =
                Robolectric.buildActivity(ChannelPlayer.class, channelVariable(STREAM)).setup();
        ChannelPlayer player = controller.get();
        View playerView = player.findViewById(R.id.player_view);

        // Entering full screen requests sensor landscape and stretches the player view to
        // MATCH_PARENT height.
        player.findViewById(R.id.img_full_screen_enter_exit).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, playerView.getLayoutParams().height);

        // Robolectric does not rotate by itself, so the qualifier change plus configurationChange
        // deliver the landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(player.getResources().getConfiguration());
        // Back in landscape full screen returns to portrait with a 250 dp player (250 × density
        // pixels) and keeps the screen open. Only a second back, in portrait, finishes it.
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals((int) (250 * player.getResources().getDisplayMetrics().density), playerView.getLayoutParams().height);
        assertFalse(player.isFinishing());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(player.getResources().getConfiguration());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    @Config(qualifiers = "television")
    public void onATvThePlayerIsLandscapeWithoutSourceListOrFullScreenToggle() {
        // The television qualifier makes DeviceType report TV, and the relay starts the player
        // that is checked next.
        Channel_Variable relay = Robolectric.buildActivity(Channel_Variable.class, channelVariable(STREAM)).setup().get();
        assertEquals("TV", DeviceType.getDeviceType(relay));
        ChannelPlayer player = Robolectric.buildActivity(ChannelPlayer.class, shadowOf(relay).getNextStartedActivity()).setup().get();

        assertEquals(Uri.parse(STREAM), playing(player));
        // The TV layout has no source list and hides the full-screen toggle.
        assertNull(player.findViewById(R.id.contentRecyclerview));
        assertEquals(View.GONE, player.findViewById(R.id.img_full_screen_enter_exit).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void theTenSecondButtonsSeekTenSecondsAndThePlaceOutlivesAPause() throws Exception {
        // A finished VOD playlist of six 10 s segments, 60 s in all, which lets the item become
        // seekable. The segment files are never written.
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < 6; i++) {
            playlist.append("#EXTINF:10.0,\nsegment").append(i).append(".ts\n");
        }
        String vod = served("vod.m3u8", playlist.append("#EXT-X-ENDLIST\n").toString());
        ActivityController<ChannelPlayer> controller = Robolectric.buildActivity(ChannelPlayer.class, channelVariable(vod)).setup();
        ChannelPlayer activity = controller.get();
        Player player = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        // the clock stands still, so the segments' failed loads are never retried meanwhile
        for (int i = 0; i < 100 && !player.isCurrentMediaItemSeekable(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Forward from 0 lands on 10 000 ms; forward and then back returns there.
        activity.findViewById(R.id.forward_10).performClick();
        assertEquals(10_000, player.getCurrentPosition());
        activity.findViewById(R.id.forward_10).performClick();
        activity.findViewById(R.id.backward_10).performClick();
        assertEquals(10_000, player.getCurrentPosition());

        // The player is fetched again from the view, so the check holds whether or not the screen
        // rebuilt it during the pause.
        controller.pause().resume();
        assertEquals(10_000, ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer().getCurrentPosition());
    }
}
