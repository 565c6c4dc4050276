/*
 * Acts as a hand-off screen: it gathers playback settings from its Intent, fills gaps from values
 * held in Splash and LastSource, then opens ChannelPlayer with them and finishes itself. On
 * devices that DeviceType reports as "Mobile" it also lists the sources through
 * SourceVariableAdapter in a vertical RecyclerView; on any other device it uses the landscape
 * layout and forces landscape orientation. The extras it reads and the extras it sends share the
 * names Ads, Url, Position, sourcesList and InterstitialAdUnit.
 */
package com.dortatix.ptvsports.cricket.Media3;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter;

import java.io.Serializable;
import java.util.List;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.LastSource;

public class Channel_Variable extends AppCompatActivity {
    public String Ads;
    public String Position;
    public String interstitialAdUnit;
    public List sources;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any device type other than "Mobile" gets the landscape player layout.
        if (!DeviceType.getDeviceType(this).equals("Mobile")) {
            setContentView(R.layout.activity_player_landscape);

        } else {
            setContentView(R.layout.activity_player);

        }

        Ads = getIntent().getStringExtra("Ads");
        interstitialAdUnit = getIntent().getStringExtra("InterstitialAdUnit");
        String url = getIntent().getStringExtra("Url");
        Position = getIntent().getStringExtra("Position");

        // A missing or empty extra falls back to the shared static value; for example, no Url
        // extra makes url equal LastSource.Url.
        Ads = (Ads == null || Ads.isEmpty()) ? Splash.Ads : Ads;
        url = (url == null || url.isEmpty()) ? LastSource.Url : url;
        Position = (Position == null || Position.isEmpty()) ? LastSource.Position : Position;
        interstitialAdUnit = (this.interstitialAdUnit == null || this.interstitialAdUnit.isEmpty()) ? Splash.Interstitial_AdUnit : this.interstitialAdUnit;
        // Read as a raw List, and null when the extra is absent; the same value goes both to the
        // adapter and to ChannelPlayer.
        sources = (List) getIntent().getSerializableExtra("sourcesList");


        if (DeviceType.getDeviceType(this).equals("Mobile")) {
            RecyclerView recyclerView = findViewById(R.id.contentRecyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);


            RecyclerView.Adapter adapter = new SourceVariableAdapter(sources, this,Position,Ads,interstitialAdUnit);
            recyclerView.setAdapter(adapter);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       }


        Intent intent = new Intent(this, ChannelPlayer.class);
        intent.putExtra("Ads", Ads);
        intent.putExtra("Url", url);
        intent.putExtra("Position", Position);
        intent.putExtra("sourcesList", (Serializable) sources);
        intent.putExtra("InterstitialAdUnit", interstitialAdUnit);
        // NO_ANIMATION skips the transition, and CLEAR_TOP removes any activities above an
        // existing ChannelPlayer in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing right after the launch means back navigation from ChannelPlayer does not
        // return to this activity.
        finish();
    }
}
