package androidx.media3.exoplayer.ima;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stand-in loader never has an ad: once the player asks for ads, the error listener runs once. */
@RunWith(RobolectricTestRunner.class)
public class ImaAdsLoaderTest {

    @Test
    public void thePlayerAskingForAdsGetsOneAdErrorAndNoAdEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger errors = new AtomicInteger();
        AtomicInteger events = new AtomicInteger();
        ImaAdsLoader loader = new ImaAdsLoader.Builder(context)
                .setAdEventListener((AdEvent adEvent) -> events.incrementAndGet())
                .setAdErrorListener(adErrorEvent -> errors.incrementAndGet())
                .build();
        FrameLayout adViews = new FrameLayout(context);
        ExoPlayer player = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(context)
                .setLocalAdInsertionComponents(unusedAdTagUri -> loader, () -> adViews)).build();
        loader.setPlayer(player);
        player.setMediaItem(new MediaItem.Builder()
                .setUri(Uri.parse("file:///nonexistent/content.mp4"))
                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse("https://ads.invalid/tag")).build())
                .build());
        player.prepare();

        for (int i = 0; i < 200 && errors.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, errors.get());
        assertEquals(0, events.get());
        loader.setPlayer(null);
        player.release();
        loader.release();
    }
}
