/*
 * Shows a titled grid of sources for one match. onCreate reads the Url, Title, Ads and
 * InterstitialAdUnit extras, falling back to Splash defaults for the ad values. It then resets the
 * static sourcesList and starts a thread that enqueues an OkHttp GET for Url, with a
 * MultiRoleAdapter built from this activity and 2 as the callback. showSources and showFetchFailed
 * are public, so other code can display the grid or a failure toast.
 */
package com.dortatix.ptvsports.cricket.Sources;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourcesAdapter;

import java.util.ArrayList;

import ad.config.MultiRoleAdapter;
import com.dortatix.ptvsports.cricket.Splash;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ActivitySources extends AppCompatActivity {


    public String Url, Name, Ads, interstitialAdUnit;


    /**
     * Static raw list shared by all instances; every onCreate replaces it with a new empty
     * ArrayList.
     */
    public static ArrayList sourcesList;


    /**
     * Hidden only by showSources, so after a failure the loading view stays on screen.
     */
    public LinearLayout loading;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sources);
        loading = findViewById(R.id.loading);


        Intent intent = getIntent();

        Url = intent.getStringExtra("Url");
        Name = intent.getStringExtra("Title");
        Ads = intent.getStringExtra("Ads");

        // A missing or empty Ads or InterstitialAdUnit falls back to the Splash defaults.
        // Url and Name become null instead.
        Ads = Ads != null && !Ads.isEmpty() ? Ads : Splash.Ads;

        // Url must be a non-empty, well-formed URL, because OkHttp's Request.Builder rejects null
        // or malformed values on the worker thread. Without one the fetch fails here.
        Url = Url != null && !Url.isEmpty() ? Url : null;
        Name = Name != null && !Name.isEmpty() ? Name : null;
        interstitialAdUnit = getIntent().getStringExtra("InterstitialAdUnit");
        interstitialAdUnit = interstitialAdUnit != null && !interstitialAdUnit.isEmpty() ? interstitialAdUnit : Splash.Interstitial_AdUnit;

        TextView title = findViewById(R.id.txt_match_title);
        title.setText(Name);


        // The list is reset before the Url check, so even a skipped fetch leaves no entries from
        // an earlier instance.
        sourcesList = new ArrayList<Sources>();

        // Without a usable Url no request is made; only the toast appears.
        if (Url == null) {
            showFetchFailed();
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // A new client is built for each onCreate.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(Url)
                        .build();

                // Make an asynchronous call
                client.newCall(request).enqueue(new MultiRoleAdapter(ActivitySources.this, 2));
            }
        }).start();
    }

    // Hides the loading view and shows the fetched sources in a grid
    public void showSources() {
        loading.setVisibility(View.GONE);
        RecyclerView sourcesRecyclerView = findViewById(R.id.Source_Recyclerview);
        SourcesAdapter adapter = new SourcesAdapter(this, sourcesList, Ads, interstitialAdUnit);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sourcesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            sourcesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        }
        sourcesRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the toast only and leaves the loading view as it is; Toast needs a thread with a
     * Looper, normally the main thread.
     */
    public void showFetchFailed() {
        Toast.makeText(this, "Failed to fetch data!", Toast.LENGTH_SHORT).show();
    }
}
