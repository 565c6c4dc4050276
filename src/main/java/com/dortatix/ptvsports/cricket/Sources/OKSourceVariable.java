/*
 * Opens a browser-style screen for an OK video link and, on mobile devices, lists alternative
 * sources passed in the intent. onCreate picks a layout by device type and fills Ads, Url,
 * Position and InterstitialAdUnit from extras, with fallbacks to Splash and LastSource. Only when
 * Url matches the OK video pattern does it rewrite the URL to an https embed link. It then queues
 * a string GET with a mobile user agent, whose response goes to a zzsa listener built with this
 * activity, the ad settings, the position and the source list. Non-mobile devices get the
 * landscape layout and no list.
 */
package com.dortatix.ptvsports.cricket.Sources;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.gms.internal.ads.zzsa;

import io.grpc.Attributes$Builder;
import io.valnetra.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.LastSource;

public class OKSourceVariable extends AppCompatActivity {

    public String Ads;
    public String position;
    public String interstitialAdUnit;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any device type other than "Mobile" gets the landscape layout; the list at the end is
        // set up only for "Mobile", so both checks must agree.
        if (!DeviceType.getDeviceType(this).equals("Mobile")) {
            setContentView(R.layout.activity_browser_landscape);
        } else {
            setContentView(R.layout.activity_browser);
        }


        // Retrieve data from intent
        Ads = getIntent().getStringExtra("Ads");
        String Url = getIntent().getStringExtra("Url");
        interstitialAdUnit = getIntent().getStringExtra("InterstitialAdUnit");


        // Assign default values if retrieved data is null or empty
        this.Ads = Ads != null && !Ads.isEmpty() ? Ads : Splash.Ads;
        // After the LastSource fallback Url must be non-null, because Pattern.matcher below needs
        // non-null input.
        Url = Url != null && !Url.isEmpty() ? Url : LastSource.Url;
        position = getIntent().getStringExtra("Position");
        // If LastSource.Position is also null, position stays null and is passed as is to the
        // listener and the adapter.
        this.position = position != null && !position.isEmpty() ? position : LastSource.Position;
        this.interstitialAdUnit = interstitialAdUnit != null && !interstitialAdUnit.isEmpty() ? interstitialAdUnit : Splash.Interstitial_AdUnit;


        // Raw list from the "sourcesList" extra; it is null when the extra is absent.
        List sourcesList = (List) getIntent().getSerializableExtra("sourcesList");

        new Tag(OKSourceVariable.this);


        // Regular expression to match OK video URLs
        String okVideoPattern = "https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+";

        // Create a Pattern object
        java.util.regex.Pattern videoPattern = java.util.regex.Pattern.compile(okVideoPattern, java.util.regex.Pattern.CASE_INSENSITIVE);

        // Match the URL against the pattern
        Matcher videoMatcher = videoPattern.matcher(Url);

        // Only OK video URLs are requested
        if (videoMatcher.find()) {

            if (!Url.startsWith("https")) {
                Url = Url.replace("http", "https");
            }

            // Replace "m." with "" if present
            Url = Url.contains("m.") ? Url.replace("m.", "") : Url;

            // Replace "/video/" with "/videoembed/" if present
            Url = Url.contains("/video/") ? Url.replace("/video/", "/videoembed/") : Url;


            ANRequest.GetRequestBuilder request = AndroidNetworking.get(Url);

            // Add the mobile User-agent header unless it is already set
            String userAgent = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
            // The header is written straight into the builder's map of value lists, and the
            // containment check keeps the same user agent from being added twice.
            HashMap headersMap = request.mHeadersMap;
            List userAgents = (List) headersMap.get("User-agent");
            if (userAgents == null) {
                userAgents = new ArrayList<>();
                headersMap.put("User-agent", userAgents);
            }
            if (!userAgents.contains(userAgent)) {
                userAgents.add(userAgent);
            }

            // The final argument, 1, is passed as it stands.
            zzsa responseListener = new zzsa(this, Ads, position, interstitialAdUnit, sourcesList, 1);
            ANRequest getRequest = request.build();

            // Set the response type to string
            getRequest.mResponseType = 1;

            // Set the listener
            getRequest.mStringRequestListener = responseListener;

            // Enqueue the request for asynchronous execution
            Attributes$Builder.getInstance().addRequest(getRequest);

        }

        if (DeviceType.getDeviceType(this).equals("Mobile")) {
            // The list gets the intent's sources, so a null extra reaches the adapter as null.
            RecyclerView sourcesRecyclerView = findViewById(R.id.contentRecyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            sourcesRecyclerView.setLayoutManager(linearLayoutManager);

            // Initialize and set adapter for mobile layout
            SourceVariableAdapter adapter = new SourceVariableAdapter(sourcesList, this, position, Ads, interstitialAdUnit);
            sourcesRecyclerView.setAdapter(adapter);
        }

    }
}
