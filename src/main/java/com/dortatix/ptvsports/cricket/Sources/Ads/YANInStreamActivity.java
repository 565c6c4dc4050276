package com.dortatix.ptvsports.cricket.Sources.Ads;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import ad.config.MultiRoleAdapter;

import com.dortatix.ptvsports.cricket.Browser.AdBlockerBrowser;
import com.dortatix.ptvsports.cricket.Browser.BrowserActivity;
import com.dortatix.ptvsports.cricket.LastSource;
import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.OKSourceVariable;
import com.dortatix.ptvsports.cricket.Sources.YouTubeSourceVariable;
import com.dortatix.ptvsports.cricket.Splash;
import com.yandex.mobile.ads.instream.InstreamAdLoader;

/**
 * The Yandex in-stream ad screen, the last of the ad screens: it plays the stored YAN tag's ad, and
 * MultiRoleAdapter's playback listener hides the loading view when the ad starts and calls
 * finishActivity when it is skipped, fails or completes, which opens the source's content screen.
 */
public class YANInStreamActivity extends AppCompatActivity {
    public LinearLayout Loading;
    public String Ads, Url, Browser, Position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        Loading = findViewById(R.id.loading);

        Intent intent = getIntent();
        Ads = intent.getStringExtra("Ads");
        Url = intent.getStringExtra("Url");
        Browser = intent.getStringExtra("Browser");
        Position = intent.getStringExtra("Position");
        Ads = (Ads != null && !Ads.isEmpty()) ? Ads : Splash.Ads;
        Url = (Url != null && !Url.isEmpty()) ? Url : LastSource.Url;
        Browser = (Browser != null && !Browser.isEmpty()) ? Browser : LastSource.Browser;
        Position = (Position != null && !Position.isEmpty()) ? Position : LastSource.Position;

        String adTag = getSharedPreferences("Splash", MODE_PRIVATE).getString("YANInStreamAdTag", Splash.YAN_InStream);
        new InstreamAdLoader(this).loadInstreamAd(adTag, new MultiRoleAdapter(this, 21));
    }

    /** Opens the screen that the source's browser setting or URL picks, and closes this one. */
    public void finishActivity() {
        Class<?> screen = "3".equals(Browser) ? BrowserActivity.class
                : Url.contains("m3u8") ? ChannelPlayer.class
                : Url.contains("ok.ru") ? OKSourceVariable.class
                : Url.contains("youtube") ? YouTubeSourceVariable.class
                : AdBlockerBrowser.class;
        startActivity(new Intent(this, screen).putExtra("Ads", Ads).putExtra("Url", Url)
                .putExtra("Browser", Browser).putExtra("Position", Position));
        finish();
    }
}
