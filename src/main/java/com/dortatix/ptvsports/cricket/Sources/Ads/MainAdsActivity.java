/*
 * Plays the stored main ad tag over a placeholder clip and, once all ads complete, opens the
 * content screen chosen from Browser and Url. On an ad error it tries BackupAdsActivity first,
 * then YANInStreamActivity, then the same content routing, and passes the four routing extras on
 * at each step. A player is built in onStart or onResume and released in onPause or onStop, while
 * the one adsLoader built in onCreate lives until onDestroy.
 */
package com.dortatix.ptvsports.cricket.Sources.Ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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

public class MainAdsActivity extends AppCompatActivity {

    public PlayerView playerView;
    public LinearLayout Loading;
    public ExoPlayer player;
    /**
     * MainAdTag feeds this screen's player; BackupAdTag and YANInStreamAdTag are only checked for
     * emptiness to choose the error fallback.
     */
    public String MainAdTag, BackupAdTag, YANInStreamAdTag, Ads, Url, Browser, Position;
    public ImaAdsLoader adsLoader;

    public boolean startAutoPlay = true;
    public int startItemIndex = C.INDEX_UNSET;
    public long startPosition = C.TIME_UNSET;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        sharedPreferences = getSharedPreferences("Splash", MODE_PRIVATE);
        // Stored preferences win over the Splash defaults, which apply only when a key is missing;
        // a stored empty tag counts as absent in the error listener.
        MainAdTag = sharedPreferences.getString("mainAdTag", Splash.MainAdTag);
        BackupAdTag = sharedPreferences.getString("backupAdTag", Splash.BackupAdTag);
        YANInStreamAdTag = sharedPreferences.getString("YANInStreamAdTag", Splash.YAN_InStream);

        Intent intent = getIntent();
        Ads = intent.getStringExtra("Ads");
        Url = intent.getStringExtra("Url");
        Browser = intent.getStringExtra("Browser");
        Position = intent.getStringExtra("Position");

        // A missing or empty extra takes its shared default, so an intent with only Url set still
        // passes on Ads from Splash and Browser and Position from LastSource.
        Ads = (Ads != null && !Ads.isEmpty()) ? Ads : Splash.Ads;
        Url = (Url != null && !Url.isEmpty()) ? Url : LastSource.Url;
        Browser = (Browser != null && !Browser.isEmpty()) ? Browser : LastSource.Browser;
        Position = (Position != null && !Position.isEmpty()) ? Position : LastSource.Position;

        Loading = findViewById(R.id.loading);
        playerView = findViewById(R.id.player_view);

        playerView.requestFocus();

        // Built once and reused by each player instance; only ALL_ADS_COMPLETED and LOADED are
        // acted on.
        adsLoader = new ImaAdsLoader.Builder(/* context= */ this)
                .setAdEventListener((AdEvent adEvent) -> {

                    if (adEvent.getType() == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        Intent intent1;
                        // Same order as BackupAdsActivity.startActivity: Browser "3" wins over any
                        // URL, then the first of m3u8, ok.ru and youtube found in Url, else
                        // AdBlockerBrowser.
                        if (Browser.equals("3")) {
                            intent1 = new Intent(this, BrowserActivity.class);
                        } else if (Url.contains("m3u8")) {
                            intent1 = new Intent(this, ChannelPlayer.class);
                        } else if (Url.contains("ok.ru")) {
                            intent1 = new Intent(this, OKSourceVariable.class);
                        } else if (Url.contains("youtube")) {
                            intent1 = new Intent(this, YouTubeSourceVariable.class);
                        } else {
                            intent1 = new Intent(this, AdBlockerBrowser.class);
                        }
                        // Unlike the error path, this intent gets no launch flags.
                        intent1.putExtra("Ads", Ads);
                        intent1.putExtra("Url", Url);
                        intent1.putExtra("Browser", Browser);
                        intent1.putExtra("Position", Position);

                        // Releasing before the next screen starts stops the ad, and finish drops
                        // this screen from the back stack.
                        releasePlayer();

                        startActivity(intent1);
                        finish();
                    } else if (adEvent.getType() == AdEvent.AdEventType.LOADED) {
                        // Hides the loading overlay once IMA reports the ad as loaded.
                        Loading.setVisibility(View.GONE);
                    }
                })
                .setAdErrorListener(adErrorEvent -> {
                    // Each branch below sets intent1 exactly once, so it is assigned before the
                    // extras are added.
                    Intent intent1;

                    // Try Backup Ad if available
                    if (BackupAdTag != null && !BackupAdTag.isEmpty()) {
                        // A non-empty backup tag wins even when a YAN tag is also set;
                        // BackupAdsActivity then falls back to YAN on its own error, so the chain
                        // runs main, backup, YAN, content.
                        intent1 = new Intent(this, BackupAdsActivity.class);
                    } else {
                        // Fallback to YAN In-Stream if available
                        if (YANInStreamAdTag != null && !YANInStreamAdTag.isEmpty()) {
                            intent1 = new Intent(this, YANInStreamActivity.class);
                        } else {
                            // Fallback to Browser/Activity
                            if (Browser.equals("3")) {
                                intent1 = new Intent(this, BrowserActivity.class);
                            } else if (Url.contains("m3u8")) {
                                intent1 = new Intent(this, ChannelPlayer.class);
                            } else if (Url.contains("ok.ru")) {
                                intent1 = new Intent(this, OKSourceVariable.class);
                            } else if (Url.contains("youtube")) {
                                intent1 = new Intent(this, YouTubeSourceVariable.class);
                            } else {
                                intent1 = new Intent(this, AdBlockerBrowser.class);
                            }
                        }
                    }

                    // Always add necessary extras
                    intent1.putExtra("Ads", Ads);
                    intent1.putExtra("Url", Url);
                    intent1.putExtra("Browser", Browser);
                    intent1.putExtra("Position", Position);

                    // Intent flags
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    releasePlayer();
                    startActivity(intent1);
                    finish();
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
            // Each ad tag URI maps to the same adsLoader, with playerView as the view for ad UI;
            // while a player exists, nothing is rebuilt.
            player = new ExoPlayer.Builder(this).setMediaSourceFactory(new DefaultMediaSourceFactory(this)
                    .setLocalAdInsertionComponents(unusedAdTagUri -> adsLoader, playerView)).build();

            adsLoader.setPlayer(player);
            playerView.setPlayer(player);


            // The content URI is a fixed sample clip; the ads come from MainAdTag.
            MediaItem mediaItem =
                    new MediaItem.Builder()
                            .setUri(Uri.parse("https://storage.googleapis.com/gvabox/media/samples/stock.mp4"))
                            .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(MainAdTag)).build())
                            .build();

            // C.INDEX_UNSET means there is no position to restore, so playback starts from the
            // beginning. A restored position is kept by setMediaItem.
            if (startItemIndex != C.INDEX_UNSET) {
                player.seekTo(startItemIndex, startPosition);
            }

            // For a restored index 0 at 4000 ms, the seek runs first and resetPosition is false,
            // so the position holds; with no restored index, resetPosition is true.
            player.setMediaItem(mediaItem, /* resetPosition= */ startItemIndex == C.INDEX_UNSET);
            // Passing true lets the player handle audio focus.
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

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume both call initializePlayer; its null check makes the second call do
        // nothing.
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
        // A resumed screen builds a new player from start values that nothing here updates after
        // onCreate.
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
        // player.
        adsLoader.release();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The toast shows after the default back handling has run.
        Toast.makeText(MainAdsActivity.this, "Please Press Skip Button or wait to finish the ad.", Toast.LENGTH_SHORT).show();
    }

}
