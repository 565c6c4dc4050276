/*
 * Resolves a YouTube link to a live stream and hands it to ChannelPlayer, while on mobile devices
 * showing alternative sources from the intent. onCreate fills Url, Ads, InterstitialAdUnit and
 * Position from extras with fallbacks, then starts a thread that takes the video id after "v=".
 * The thread builds a Config, a downloader, an extractor and a CachedCipherFactory seeded with
 * patterns, then parses the video. It either starts ChannelPlayer with the live URL, recording it
 * in LastSource, or shows "Source is not Live" and finishes. The rest of onCreate sets up the list
 * while that thread runs.
 */
package com.dortatix.ptvsports.cricket.Sources;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.Media3.ChannelPlayer;
import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter;
import com.android.volley.ExecutorDelivery;
import com.github.kiulian.downloader.Config;
import com.github.kiulian.downloader.YoutubeException;
import com.github.kiulian.downloader.cipher.CachedCipherFactory;
import com.github.kiulian.downloader.cipher.SpliceFunction;
import com.github.kiulian.downloader.downloader.response.ResponseImpl$1;
import com.github.kiulian.downloader.extractor.ExtractorImpl;
import com.github.kiulian.downloader.model.videos.VideoInfo;
import com.grack.nanojson.JsonBuilder;

import io.grpc.okhttp.internal.OptionalMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.LastSource;

public class YouTubeSourceVariable extends AppCompatActivity {

    public String Url;

    public String Ads;
    public String interstitialAdUnit;
    public String position;


    /**
     * Written on the worker thread once parsing ends.
     */
    public VideoInfo video;
    public List<Sources> sources;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DeviceType.getDeviceType(this).equals("Mobile")) {
            setContentView(R.layout.activity_browser_landscape);
        } else {
            setContentView(R.layout.activity_browser);
        }


        Url = getIntent().getStringExtra("Url");

        // Url falls back to LastSource.Url; if both are null, the split on the worker thread
        // fails.
        Url = Url != null && !Url.isEmpty() ? Url : LastSource.Url;
        Ads = getIntent().getStringExtra("Ads");
        interstitialAdUnit = getIntent().getStringExtra("InterstitialAdUnit");

        Ads = Ads != null && !Ads.isEmpty() ? Ads : Splash.Ads;
        interstitialAdUnit = interstitialAdUnit != null && !interstitialAdUnit.isEmpty() ? interstitialAdUnit : Splash.Interstitial_AdUnit;

        position = getIntent().getStringExtra("Position");
        position = position != null && !position.isEmpty() ? position : LastSource.Position;
        // LastSource.Position may itself be null, so "0" is the final fallback.
        position = position == null ? "0" : position;

        new Thread(new Runnable() {
            @Override
            public void run() {
                String id;
                String[] videoSplit = Url.split("v=");

                if (videoSplit.length == 2) {
                    id = videoSplit[1];
                } else {
                    id = null;
                }

                // A new Config and cached thread pool are built for each open, with desktop
                // User-Agent and English Accept-language headers.
                Config config = new Config();
                config.headers = new HashMap<>();
                config.compressionEnabled = true;
                config.executorService = Executors.newCachedThreadPool(Config.threadFactory);

                // Headers for extracting youtube
                config.headers.put("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.121 Safari/537.36");
                config.headers.put("Accept-language", "en-US,en;");
                // The same downloader instance is shared by the extractor and the cipher factory.
                ExecutorDelivery downloader = new ExecutorDelivery(config, 14);
                ExtractorImpl extractor = new ExtractorImpl(downloader);
                CachedCipherFactory factory = new CachedCipherFactory();

                // The factory's collections are assigned by hand before use, and each
                // INITIAL_FUNCTION_PATTERNS entry is appended at the end, keeping the array's
                // order.
                factory.knownInitialFunctionPatterns = new ArrayList();
                factory.functionsEquivalentMap = new HashMap();
                factory.ciphers = new HashMap();
                factory.downloader = downloader;

                String[] patterns = CachedCipherFactory.INITIAL_FUNCTION_PATTERNS;

                for (int i = 0; i < patterns.length; ++i) {
                    String pattern = patterns[i];
                    int index = factory.knownInitialFunctionPatterns.size();
                    factory.knownInitialFunctionPatterns.add(index, Pattern.compile(pattern));
                }

                // Each regex maps a JavaScript body shape to a SpliceFunction variant. A reverse()
                // body maps to 1 and splice(0,x) to 0. A swap ending in w[w]=w maps to 2, and a
                // swap ending in w[w%w.length]=w maps to 3, with and without a function(a,b)
                // header.
                SpliceFunction function = new SpliceFunction(1);
                factory.functionsEquivalentMap.put(Pattern.compile("\\{\\w\\.reverse\\(\\)\\}"), function);
                function = new SpliceFunction(0);
                factory.functionsEquivalentMap.put(Pattern.compile("\\{\\w\\.splice\\(0,\\w\\)\\}"), function);
                function = new SpliceFunction(2);
                factory.functionsEquivalentMap.put(Pattern.compile("\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w]=\\w\\}"), function);
                function = new SpliceFunction(3);
                factory.functionsEquivalentMap.put(Pattern.compile("\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w%\\w.length]=\\w\\}"), function);
                factory.functionsEquivalentMap.put(Pattern.compile("function\\(\\w+,\\w+\\)\\{var\\s\\w=\\w\\[0];\\w\\[0]=\\w\\[\\w%\\w.length];\\w\\[\\w%\\w.length]=\\w\\}"), function);
                // Built from the config, downloader, extractor and factory; only its
                // parseVideo(id) is called here.
                OptionalMethod videoExtractor = new OptionalMethod(config, downloader, extractor, factory);

                // Parse the video; a YoutubeException leaves no video data
                JsonBuilder result;
                try {
                    VideoInfo info = videoExtractor.parseVideo(id);
                    ResponseImpl$1 response = new ResponseImpl$1(info);
                    result = new JsonBuilder(8, response, null);
                } catch (YoutubeException e) {
                    result = new JsonBuilder(8, null, e);
                }
                // The video is read back through data(), which yields null on the error path.
                video = (VideoInfo) result.data();


                if (video != null) {

                    //Check if video is Live or not
                    if (video.videoDetails.isLive) {
                        // return the url to ChannelPlayer activity and start it
                        Intent intent = new Intent(YouTubeSourceVariable.this, ChannelPlayer.class);
                        // Remember the live source as the default one
                        String liveUrl = video.videoDetails.liveUrl;
                        LastSource.Url = liveUrl;
                        LastSource.Position = position;
                        intent.putExtra("Url", liveUrl);
                        intent.putExtra("Position", position);
                        intent.putExtra("Ads", Ads);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // CLEAR_TOP clears any activities above an existing ChannelPlayer in the
                        // task instead of stacking another one on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        // Toast needs the main thread, so this branch posts through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YouTubeSourceVariable.this, "Source is not Live", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                } else {
                    // A failed parse gives the same message as a stream that is not live.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(YouTubeSourceVariable.this, "Source is not Live", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }

            }
        }).start();

        // Load sources from intent
        sources = (List<Sources>) getIntent().getSerializableExtra("sourcesList");


        // Only mobile devices get the vertical source list, which matches the layout chosen at the
        // start.
        if (DeviceType.getDeviceType(this).equals("Mobile")) {
            RecyclerView sourcesRecyclerView = findViewById(R.id.contentRecyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            sourcesRecyclerView.setLayoutManager(linearLayoutManager);

            // Initialize and set adapter for mobile layout
            SourceVariableAdapter adapter = new SourceVariableAdapter(sources, this, position, Ads, interstitialAdUnit);
            sourcesRecyclerView.setAdapter(adapter);
        }
    }
}
