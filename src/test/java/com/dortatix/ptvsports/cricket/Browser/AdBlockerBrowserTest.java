/*
 * Drives the ad-blocking browser screen under Robolectric with the extras the sources list sends,
 * then checks what it loads, which requests it blocks, the hiding style it injects, how a source
 * tap restarts it, full-screen video and the TV layout. The helpers build that intent, pump the
 * main looper until a condition holds, and call the WebViewClient's shouldInterceptRequest
 * directly. A main-frame request to a page tells the client which site is open, so each test sends
 * one before asking about sub-resources. Waits are needed because the tests expect the filter
 * lists to load before the page does.
 */
package com.dortatix.ptvsports.cricket.Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerInternal;
import com.dortatix.ptvsports.cricket.LastSource;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.Sources.Sources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdBlockerBrowserTest {

    /**
     * The first source's URL and the Url extra, so every test built from fromSources expects it as
     * the loaded page.
     */
    static final String PAGE = "https://stream.example.org/live";
    /**
     * Browser setting "2" is expected to switch the WebView to this user agent; setting "1" is
     * expected to leave the WebView's own.
     */
    static final String DESKTOP = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36";

    /** The extras the sources screen (SourcesAdapter) sends for a source that opens this browser. */
    static Intent fromSources(String browser) {
        ArrayList<Sources> sources = new ArrayList<>();
        // The first source carries the browser value under test; the second uses "1" so a tap on
        // it can check the other user agent.
        sources.add(new Sources("source", "", PAGE, browser));
        sources.add(new Sources("HD", "", "https://mirror.example.org/watch", "1"));
        // The null is cast to String so the String overload of putExtra is chosen; a bare null
        // would match several overloads and not compile.
        return new Intent(RuntimeEnvironment.getApplication(), AdBlockerBrowser.class)
                .putExtra("Ads", "IronSource").putExtra("Url", PAGE).putExtra("Position", "0")
                .putExtra("Browser", browser).putExtra("sourcesList", sources).putExtra("InterstitialAdUnit", (String) null);
    }

    /**
     * Idles the main looper and sleeps 50 ms up to 100 times, about five seconds at most. It
     * returns without failing when the condition never holds, so each caller asserts afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Waits until the WebView shadow records a loadUrl and returns the WebView; if none comes in
     * time it still returns it, and the following assertion fails.
     */
    static WebView loaded(Activity activity) throws InterruptedException {
        WebView web = activity.findViewById(R.id.WebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }

    /**
     * Builds a minimal GET request with no headers and hands it straight to the screen's
     * WebViewClient. mainFrame true marks it as the page itself rather than a resource of it.
     */
    static WebResourceResponse ask(WebView web, String url, boolean mainFrame) {
        return shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    /**
     * Asks as a sub-resource of the current page. A null response lets the WebView load normally,
     * so any non-null response counts as blocked.
     */
    static boolean blocked(WebView web, String url) {
        return ask(web, url, false) != null;
    }

    @Test
    public void loadsTheUrlOnceTheListsAreInAndBlocksAHostOfCustomTxt() throws Exception {
        AdBlockerBrowser activity = Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get();
        WebView web = loaded(activity);

        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertNotNull("the page loads from finishedPopulatingFilterLists", activity.getEasyList());
        assertEquals(DESKTOP, web.getSettings().getUserAgentString());

        // The page itself must never be blocked, and this request also sets the site later
        // third-party checks compare against.
        assertNull(ask(web, PAGE, true));
        // The host lists may still be loading, so the test polls until the block appears rather
        // than checking once.
        waitFor(() -> blocked(web, "https://ads.example.com/banner.js"));
        WebResourceResponse empty = ask(web, "https://ads.example.com/banner.js", false);
        assertNotNull(empty);
        // A blocked request is answered with an empty body: the first read is already end of
        // stream.
        assertEquals(-1, empty.getData().read());
        assertFalse(blocked(web, "https://cdn.example.org/player.js"));
    }

    @Test
    public void blocksByHostPathPatternAndTheFilterListsRules() throws Exception {
        WebView web = loaded(Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get());
        // Sets the current page to stream.example.org before any third-party rule is checked.
        ask(web, PAGE, true);
        waitFor(() -> blocked(web, "https://ads.example.com/"));

        assertTrue("a subdomain of a listed host", blocked(web, "https://cdn.ads.example.com/a.js"));
        assertTrue("a listed entry as the last path segment", blocked(web, "https://cdn.example.org/img/popup.example.org"));
        assertTrue("the zaraz pattern", blocked(web, "https://cdn.example.org/cdn-cgi/zaraz/s.js?z=1"));
        assertTrue("EasyList ||host^", blocked(web, "https://adserver.example.com/banner.js"));
        assertFalse("EasyList @@ lifts a block", blocked(web, "https://adserver.example.com/allowed/x.js"));
        assertTrue("EasyPrivacy end anchor", blocked(web, "https://stream.example.org/pixel.gif"));
        // Adding a query string moves the match off the end of the URL, so the end anchor no
        // longer matches.
        assertFalse("the end anchor holds", blocked(web, "https://stream.example.org/pixel.gif?x=1"));
        assertTrue("ultralist start anchor", blocked(web, "https://redirect.example.org/go"));
        assertTrue("anchored at both ends", blocked(web, "https://media.example.info/ad.js"));
        assertFalse("anchored at both ends: the exact URL only", blocked(web, "https://media.example.info/ad.js?v=2"));
        // The current page is stream.example.org, so a request to banners.example.net comes from
        // another site.
        assertTrue("$third-party on another site's page", blocked(web, "https://banners.example.net/b.png"));
        // A main-frame request to a subdomain of banners.example.net makes that the current site,
        // so the same resource is now first-party.
        ask(web, "https://www.banners.example.net/", true);
        assertFalse("$third-party not on its own site", blocked(web, "https://banners.example.net/b.png"));
    }

    @Test
    public void aFinishedPageGetsTheStyleThatHidesTheCustomListsSelectors() throws Exception {
        // Saves an element-hiding rule where the screen reads its saved Custom.txt.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Custom.txt").toPath(),
                "##.saved-banner\n".getBytes(StandardCharsets.UTF_8));
        // The static flag is cleared so the saved file is read again rather than skipped as
        // already loaded.
        AdBlockerInternal.isInitiated = false; // as in a new process: the saved list loads once per process
        WebView web = loaded(Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get());

        // onPageFinished is called on each pass because the saved list may load after the first
        // call; String.valueOf turns a still-null script into "null" instead of throwing.
        waitFor(() -> {
            shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
            return String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains(".saved-banner");
        });
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The script must hold selectors from both the saved and the bundled lists, with the "##"
        // rule prefix removed.
        assertTrue(script, script.contains(".saved-banner") && script.contains(".ad-banner") && !script.contains("##"));
        assertTrue(script, script.contains("{ display: none !important; }") && script.contains("createElement('style')"));
    }

    @Test
    public void aSourceTapOpensItWithItsBrowserSetting() throws Exception {
        AdBlockerBrowser activity = Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get();
        WebView web = loaded(activity);
        RecyclerView list = activity.findViewById(R.id.contentRecyclerview);
        // The selected first row gets the " (Selected) " prefix and a number after its name; the
        // second row keeps its name as given.
        assertEquals(" (Selected) source 1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("HD", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(1).performClick();

        // Tapping a source destroys the current WebView and finishes this screen before the next
        // one opens.
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdBlockerBrowser.class.getName(), next.getComponent().getClassName());
        assertEquals("https://mirror.example.org/watch", next.getStringExtra("Url"));
        assertEquals("1", next.getStringExtra("Position"));
        assertEquals("IronSource", next.getStringExtra("Ads"));
        // The restarted screen gets no Browser extra, so it has to take the browser value from the
        // source at Position 1.
        assertNull("the list sends no Browser: the tapped source's value is read back", next.getStringExtra("Browser"));

        WebView second = loaded(Robolectric.buildActivity(AdBlockerBrowser.class, next).setup().get());
        assertEquals("https://mirror.example.org/watch", shadowOf(second).getLastLoadedUrl());
        // The second source uses browser "1", so the desktop user agent must not be set.
        assertNotEquals("Browser 1 keeps the WebView's user agent", DESKTOP, second.getSettings().getUserAgentString());
    }

    @Test
    public void withoutAUrlExtraTheLastChosenSourceLoads() throws Exception {
        // LastSource.Url is static; it must be set before the screen starts, because with no Url
        // extra the test expects this value to load.
        LastSource.Url = "https://mirror.example.org/watch";
        Intent intent = fromSources("2");
        intent.removeExtra("Url");

        WebView web = loaded(Robolectric.buildActivity(AdBlockerBrowser.class, intent).setup().get());
        assertEquals("https://mirror.example.org/watch", shadowOf(web).getLastLoadedUrl());
    }

    /** Enters and leaves full screen through the screen's chrome client. */
    static void fullScreen(Activity activity, WebView web) {
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        int orientation = activity.getRequestedOrientation();
        View video = new View(activity);
        // A one-element array so the lambda passed as the hide callback can record that it ran.
        boolean[] hidden = {false};

        // Showing a custom view puts it on the window's decor view and forces landscape.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Hiding must detach the view, run the callback and restore the orientation recorded
        // before full screen.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertEquals(orientation, activity.getRequestedOrientation());
    }

    @Test
    public void fullScreenVideoAndProgressThenBackFreesTheWebView() throws Exception {
        AdBlockerBrowser activity = Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get();
        WebView web = loaded(activity);

        fullScreen(activity, web);
        View loading = activity.findViewById(R.id.loading);
        // Progress under 100 keeps the loading view shown; 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, loading.getVisibility());

        // Back must destroy the WebView as well as finish the screen.
        activity.onBackPressed();
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "television")
    public void onATvItIsLandscapeWithoutTheSourceList() throws Exception {
        // The television qualifier makes DeviceType report "TV" for this configuration.
        AdBlockerBrowser activity = Robolectric.buildActivity(AdBlockerBrowser.class, fromSources("2")).setup().get();
        assertEquals("TV", DeviceType.getDeviceType(activity));

        assertEquals(PAGE, shadowOf(loaded(activity)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The TV layout has no source list at all, so the lookup returns null rather than a hidden
        // view.
        assertNull(activity.findViewById(R.id.contentRecyclerview));
    }
}
