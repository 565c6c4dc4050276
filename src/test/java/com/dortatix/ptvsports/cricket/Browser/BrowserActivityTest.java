/*
 * Starts the plain browser screen with browser setting "3" and a two-source list, then checks the
 * page load, the list labels, full screen through AdBlockerBrowserTest's helper, and that back
 * frees the WebView.
 */
package com.dortatix.ptvsports.cricket.Browser;

import static com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowserTest.fullScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Sources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheSourceWithItsListAndFullScreenVideoThenBackFreesTheWebView() throws Exception {
        ArrayList<Sources> sources = new ArrayList<>();
        // Both sources share the name "source", so the expected labels tell them apart only by the
        // numbers 1 and 2.
        sources.add(new Sources("source", "", "https://plain.example.org/watch", "3"));
        sources.add(new Sources("source", "", "https://cdn.example.org/live.m3u8", "1"));
        // The same extras the sources list sends; the null is cast to String to pick the String
        // overload of putExtra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("Ads", "IronSource").putExtra("Url", "https://plain.example.org/watch").putExtra("Position", "0")
                .putExtra("Browser", "3").putExtra("sourcesList", sources).putExtra("InterstitialAdUnit", (String) null);
        // No wait follows: the test expects the page load already recorded once setup returns,
        // unlike the ad-blocking screens.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.WebView);

        assertEquals("https://plain.example.org/watch", shadowOf(web).getLastLoadedUrl());
        RecyclerView list = activity.findViewById(R.id.contentRecyclerview);
        assertEquals(" (Selected) source 1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("source 2", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // Reuses AdBlockerBrowserTest's check that entering and leaving full screen attaches and
        // detaches the video view and restores the orientation.
        fullScreen(activity, web);

        activity.onBackPressed();
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(activity.isFinishing());
    }
}
