/*
 * Plays an ad break from the stored backup ad tag over a placeholder clip, then sends the user on
 * to a content screen. onCreate reads the tag and the four routing values, and builds the one IMA
 * ads loader that every player instance shares. A player is built in onStart or onResume and torn
 * down in onPause or onStop, with the loader attached and detached along with it. When all ads
 * complete, startActivity picks the content screen; on an ad error the screen hands off to
 * YANInStreamActivity if a YAN tag is set, otherwise to that same content routing.
 */
package com.dortatix.ptvsports.cricket.Sources.Ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowser;
import com.dortatix.ptvsports.cricket.Browser.BrowserActivity;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.OKSourceVariable;
import com.dortatix.ptvsports.cricket.Sources.YouTubeSourceVariable;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.LastSource;

public class BackupAdsActivity extends AppCompatActivity {

    public PlayerView playerView;
    public LinearLayout Loading;
    public ExoPlayer player;
    public String BackupAdTag, YANInStreamAdTag, Ads, Url, Browser, Position;
    public ImaAdsLoader adsLoader;

    /**
     * Start values for the next player: onCreate may replace them from the saved state, and
     * releasePlayer never changes them, so every new player starts from the same point.
     */
    public boolean startAutoPlay = true;
    public int startItemIndex = C.INDEX_UNSET;
    public long startPosition = C.TIME_UNSET;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        sharedPreferences = getSharedPreferences("Splash", MODE_PRIVATE);
        // A stored preference wins over its Splash default, which is used only when the key is
        // missing; a stored empty YANInStreamAdTag makes the error listener skip the YAN screen.
        BackupAdTag = sharedPreferences.getString("backupAdTag", Splash.BackupAdTag);
        YANInStreamAdTag = sharedPreferences.getString("YANInStreamAdTag", Splash.YAN_InStream);

        Intent intent = getIntent();
        Ads = intent.getStringExtra("Ads");
        Url = intent.getStringExtra("Url");
        Browser = intent.getStringExtra("Browser");
        Position = intent.getStringExtra("Position");

        // A missing or empty extra takes its shared default, so a launch that carries only Url
        // still passes on Ads from Splash and Browser and Position from LastSource.
        Ads = (Ads != null && !Ads.isEmpty()) ? Ads : Splash.Ads;
        Url = (Url != null && !Url.isEmpty()) ? Url : LastSource.Url;
        Browser = (Browser != null && !Browser.isEmpty()) ? Browser : LastSource.Browser;
        Position = (Position != null && !Position.isEmpty()) ? Position : LastSource.Position;

        Loading = findViewById(R.id.loading);
        playerView = findViewById(R.id.player_view);

        playerView.requestFocus();

        // Built once here and reused by each player that initializePlayer creates; event types
        // other than ALL_ADS_COMPLETED and LOADED are ignored.
        adsLoader = new ImaAdsLoader.Builder(/* context= */ this)
                .setAdEventListener((AdEvent adEvent) -> {

                    if (adEvent.getType() == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        startActivity();
                    } else if (adEvent.getType() == AdEvent.AdEventType.LOADED) {
                        Log.d("AdsActivity", "Ad loaded successfully");
                        Loading.setVisibility(View.GONE);
                    }
                })
                .setAdErrorListener(adErrorEvent -> {
                    // Any ad error ends this screen: it goes to the YAN in-stream screen when that
                    // tag is non-empty, and otherwise straight to the content screen.
                    if (YANInStreamAdTag != null && !YANInStreamAdTag.isEmpty()) {

                        Intent intent1 = new Intent(this, YANInStreamActivity.class);
                        intent1.putExtra("Ads", Ads);
                        intent1.putExtra("Url", Url);
                        intent1.putExtra("Browser", Browser);
                        intent1.putExtra("Position", Position);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // The player is released before the next screen starts so the ad stops,
                        // and finish removes this screen so back does not return to it.
                        releasePlayer();

                        startActivity(intent1);
                        finish();
                    } else {
                        startActivity();
                    }
                })
                .build();

        // A key the saved state lacks keeps its start value, so a recreated screen plays the ad.
        if (savedInstanceState != null) {
            startAutoPlay = savedInstanceState.getBoolean("auto_play", true);
            startItemIndex = savedInstanceState.getInt("item_index", C.INDEX_UNSET);
            startPosition = savedInstanceState.getLong("position", C.TIME_UNSET);
        }
    }

    public void initializePlayer() {
        if (player == null) {
            // Every ad tag URI resolves to the same adsLoader, and playerView is the view the
            // loader uses for ad UI.
            player = new ExoPlayer.Builder(this).setMediaSourceFactory(new DefaultMediaSourceFactory(this)
                    .setLocalAdInsertionComponents(unusedAdTagUri -> adsLoader, playerView)).build();

            adsLoader.setPlayer(player);
            playerView.setPlayer(player);


            // The content URI is a fixed sample clip; the ads come from BackupAdTag.
            MediaItem mediaItem =
                    new MediaItem.Builder()
                            .setUri(Uri.parse("https://storage.googleapis.com/gvabox/media/samples/stock.mp4"))
                            .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(BackupAdTag)).build())
                            .build();

            // For a restored index 0 at 4000 ms, the seek runs first and resetPosition is false,
            // so setMediaItem keeps 4000 ms; with no restored index, playback starts at the
            // beginning.
            if (startItemIndex != C.INDEX_UNSET) {
                player.seekTo(startItemIndex, startPosition);
            }

            player.setMediaItem(mediaItem, /* resetPosition= */ startItemIndex == C.INDEX_UNSET);
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            player.prepare();
            player.setPlayWhenReady(startAutoPlay);
        }
    }

    /**
     * Once player is null, later calls do nothing; detaching the loader and view first lets a
     * later initializePlayer attach a new player to them.
     */
    public void releasePlayer() {
        if (player != null) {
            adsLoader.setPlayer(null);
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    // Opens the screen that matches the browser setting or the source URL.
    public void startActivity() {

        Intent intent;

        // The checks run in order, so Browser "3" wins over any URL, and a URL that holds both
        // m3u8 and youtube opens ChannelPlayer.
        if (Browser.equals("3")) {
            intent = new Intent(this, BrowserActivity.class);
        } else if (Url.contains("m3u8")) {
            intent = new Intent(this, ChannelPlayer.class);
        } else if (Url.contains("ok.ru")) {
            intent = new Intent(this, OKSourceVariable.class);
        } else if (Url.contains("youtube")) {
            intent = new Intent(this, YouTubeSourceVariable.class);
        } else {
            intent = new Intent(this, AdBlockerBrowser.class);
        }

        intent.putExtra("Ads", Ads);
        intent.putExtra("Url", Url);
        intent.putExtra("Browser", Browser);
        intent.putExtra("Position", Position);

        releasePlayer();

        startActivity(intent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both call this; the null check in initializePlayer makes the second
        // call do nothing, so only one player exists at a time.
        initializePlayer();
        playerView.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        initializePlayer();
        playerView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        playerView.onPause();
        // Returning to the screen builds a new player from the unchanged start values.
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        playerView.onPause();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        // Released only here, since the loader is built once in onCreate and shared by every
        // player instance.
        adsLoader.release();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Toast.makeText(BackupAdsActivity.this, "Please Press Skip Button or wait to finish the ad.", Toast.LENGTH_SHORT).show();
    }

}
