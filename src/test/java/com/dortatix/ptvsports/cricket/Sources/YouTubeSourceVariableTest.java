package com.dortatix.ptvsports.cricket.Sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortatix.ptvsports.cricket.LastSource;
import com.dortatix.ptvsports.cricket.HttpsRoute;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class YouTubeSourceVariableTest {

    private static final String LIVE_URL = "https://manifest.googlevideo.example/api/manifest/hls_variant/id/live123/file/index.m3u8";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        server.start();
        HttpsRoute.to(server.getPort());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** A made-up watch page: the player response is a script variable, as YouTube writes it. */
    private static MockResponse watchPage(boolean live, String streamingData) {
        return new MockResponse().setBody("<html><head><script>var ytInitialPlayerResponse = {\"videoDetails\":"
                + "{\"videoId\":\"live123\",\"title\":\"Final\",\"isLive\":" + live + "},\"streamingData\":"
                + streamingData + "};var meta = document.createElement('meta');</script></head><body></body></html>");
    }

    private static YouTubeSourceVariable start(String url) {
        ArrayList<Sources> sources = new ArrayList<>();
        sources.add(new Sources("Main", "", "https://example.com/live.m3u8", "1"));
        sources.add(new Sources("Source", "", url, "1"));
        Intent intent = new Intent().putExtra("Url", url).putExtra("Ads", "none").putExtra("Position", "1")
                .putExtra("InterstitialAdUnit", "unit").putExtra("sourcesList", sources);
        return Robolectric.buildActivity(YouTubeSourceVariable.class, intent).setup().get();
    }

    private static void awaitFinish(YouTubeSourceVariable activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLiveVideoOpensChannelPlayerWithItsLiveUrl() throws Exception {
        server.enqueue(watchPage(true, "{\"hlsManifestUrl\":\"" + LIVE_URL + "\"}"));

        YouTubeSourceVariable activity = start("https://www.youtube.com/watch?v=live123");
        awaitFinish(activity);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/watch?v=live123", request.getPath());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(LIVE_URL, player.getStringExtra("Url"));
        assertEquals("1", player.getStringExtra("Position"));
        assertEquals("none", player.getStringExtra("Ads"));
        assertEquals(LIVE_URL, LastSource.Url);
        assertEquals("1", LastSource.Position);
    }

    @Test
    public void aVideoThatIsNotLiveOrCannotBeReadToastsAndCloses() throws Exception {
        server.enqueue(watchPage(false, "{\"formats\":[]}"));
        YouTubeSourceVariable notLive = start("https://www.youtube.com/watch?v=past456");
        awaitFinish(notLive);
        assertEquals("Source is not Live", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notLive).getNextStartedActivity());

        server.enqueue(new MockResponse().setResponseCode(404));
        ShadowToast.reset();
        YouTubeSourceVariable missing = start("https://www.youtube.com/watch?v=gone789");
        awaitFinish(missing);
        assertEquals("Source is not Live", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(missing).getNextStartedActivity());
    }
}
