package com.dortatix.ptvsports.cricket.Sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.ShadowRequestBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * okhttp3 must be instrumented for the shadow to intercept Request.Builder.url, since the builder
 * is not an Android SDK class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRequestBuilder.class, instrumentedPackages = "okhttp3")
public class OKSourceVariableTest {

    /** A made-up embed page: the player options hold the HLS link JSON-escaped inside an HTML attribute. */
    private static final String EMBED_PAGE = "<html><body><div data-module=\"OKVideo\" data-options=\""
            + "{&quot;flashvars&quot;:{&quot;metadata&quot;:&quot;{\\&quot;hlsManifestUrl\\&quot;:"
            + "\\&quot;https:\\/\\/vd.okcdn.example\\/hls\\/123456.m3u8?expires=1&amp;sig=ab\\&quot;}&quot;}}\">"
            + "</div></body></html>";

    private final MockWebServer server = new MockWebServer();
    private final ArrayList<Sources> sources = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        server.start();
        // ROUTES is static and shared by every test, so the route is added per test and cleared in
        // stop.
        ShadowRequestBuilder.ROUTES.put("https://ok.ru", "http://127.0.0.1:" + server.getPort());
        // Two sources; the second is the ok.ru one that the Position extra "1" selects.
        sources.add(new Sources("Main", "", "https://example.com/live.m3u8", "1"));
        sources.add(new Sources("Source", "", "http://m.ok.ru/video/123456", "1"));
    }

    @After
    public void stop() throws Exception {
        ShadowRequestBuilder.ROUTES.clear();
        server.shutdown();
    }

    private OKSourceVariable start(String url) {
        Intent intent = new Intent().putExtra("Url", url).putExtra("Ads", "none").putExtra("Position", "1")
                .putExtra("InterstitialAdUnit", "unit").putExtra("sourcesList", sources);
        return Robolectric.buildActivity(OKSourceVariable.class, intent).setup().get();
    }

    /**
     * Returns null if nothing is started within 100 tries of 50 ms; each try idles the main looper
     * first so the result posted from the fetch can run.
     */
    private static Intent awaitStarted(OKSourceVariable activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void theEmbedPageOfAnOkRuVideoOpensChannelPlayerWithItsStream() throws Exception {
        server.enqueue(new MockResponse().setBody(EMBED_PAGE));

        OKSourceVariable activity = start("http://m.ok.ru/video/123456");
        Intent player = awaitStarted(activity);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/videoembed/123456", request.getPath());
        // MockWebServer looks headers up without regard to case, so "User-agent" matches however
        // the activity spells it; only a fixed mobile user-agent fragment is checked.
        assertTrue(request.getHeader("User-agent").contains("Android 4.1.1; Galaxy Nexus Build/JRO03C"));
        assertEquals(ChannelPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://vd.okcdn.example/hls/123456.m3u8?expires=1", player.getStringExtra("Url"));
        assertEquals("none", player.getStringExtra("Ads"));
        assertEquals("1", player.getStringExtra("Position"));
        assertEquals("unit", player.getStringExtra("InterstitialAdUnit"));
        assertEquals(sources.size(), ((ArrayList<?>) player.getSerializableExtra("sourcesList")).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherSiteOrAPageWithoutStreamOpensNothingAndListsTheSources() throws Exception {
        // One response is queued; getRequestCount of 1 later shows that the example.com link made
        // no request and only the ok.ru link fetched this stream-less page.
        server.enqueue(new MockResponse().setBody("<html><body>This video is not available.</body></html>"));

        OKSourceVariable elsewhere = start("https://example.com/video/123456");
        RecyclerView list = elsewhere.findViewById(R.id.contentRecyclerview);
        // The sources list is filled during setup without waiting; Position "1" marks the second
        // row, whose label is " (Selected) Source 2" with a leading space.
        assertEquals(" (Selected) Source 2", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        OKSourceVariable noStream = start("https://ok.ru/video/123456");

        assertNull(awaitStarted(noStream));
        assertNull(shadowOf(elsewhere).getNextStartedActivity());
        assertEquals(1, server.getRequestCount());
        // With no stream found, the activity stays open instead of finishing.
        assertFalse(noStream.isFinishing());
    }
}
