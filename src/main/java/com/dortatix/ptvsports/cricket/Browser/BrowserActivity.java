/*
 * Plays a stream URL in a WebView. Devices that DeviceType reports as "Mobile" get a portrait
 * layout with a RecyclerView of sources, and all other devices get a landscape-locked layout. The
 * URL, position, ad string and interstitial unit come from intent extras, each with a static
 * default. On mobile, these values and the serializable sourcesList go to BrowserAdapter together
 * with the WebView and the loading view. MyChrome handles page fullscreen by laying the video view
 * over the decor view, hiding the system bars and forcing landscape, then restores the saved UI
 * flags and orientation on exit.
 */
package com.dortatix.ptvsports.cricket.Browser;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortatix.ptvsports.cricket.R;

import java.util.List;

import com.dortatix.ptvsports.cricket.Splash;
import com.dortatix.ptvsports.cricket.DeviceType;
import com.dortatix.ptvsports.cricket.LastSource;

public class BrowserActivity extends AppCompatActivity {
    public WebView mWebView;
    public LinearLayout Loading;
    public String Ads;
    public String Position;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any result other than exactly "Mobile" selects the landscape layout, and the same test
        // later decides whether the source list is built.
        if (!DeviceType.getDeviceType(this).equals("Mobile"))
            setContentView(R.layout.activity_browser_landscape);
        else
            setContentView(R.layout.activity_browser);

        mWebView = findViewById(R.id.WebView);
        Loading = findViewById(R.id.loading);
        // The loading view starts hidden; only BrowserAdapter receives it afterwards.
        Loading.setVisibility(View.GONE);


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        // Turning off the gesture requirement lets the loaded media start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        // This call replaces the client set on the line above, so MyChrome is the one that gets
        // the fullscreen callbacks.
        mWebView.setWebChromeClient(new MyChrome(BrowserActivity.this));

        Ads = getIntent().getStringExtra("Ads");
        // A missing or empty extra falls back to the Splash or LastSource default, and the same
        // applies to the extras below.
        Ads = (Ads == null || Ads.isEmpty()) ? Splash.Ads : Ads;

        Position = getIntent().getStringExtra("Position");
        Position = (Position == null || Position.isEmpty()) ? LastSource.Position : Position;

        String videoUrl = getIntent().getStringExtra("Url");
        videoUrl = (videoUrl == null || videoUrl.isEmpty()) ? LastSource.Url : videoUrl;

        if (DeviceType.getDeviceType(this).equals("Mobile")) {
            // Position is read again with the same fallback, so sourcePosition always equals the
            // Position field.
            String sourcePosition = getIntent().getStringExtra("Position");
            sourcePosition = (sourcePosition == null || sourcePosition.isEmpty()) ? LastSource.Position : sourcePosition;

            String interstitialAdId = getIntent().getStringExtra("InterstitialAdUnit");
            interstitialAdId = (interstitialAdId == null || interstitialAdId.isEmpty()) ? Splash.Interstitial_AdUnit : interstitialAdId;

            // This is a raw List cast from the extra and is null when the extra is absent; it goes
            // to the adapter unchanged.
            List sourcesList = (List) getIntent().getSerializableExtra("sourcesList");

            RecyclerView recyclerView = findViewById(R.id.contentRecyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new BrowserAdapter(this, Loading, mWebView, sourcesList, sourcePosition, Ads, interstitialAdId));
        } else {
            // The landscape path builds no source list, so only the single URL is shown.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Loading starts only after both clients are set, so the page's first navigation and
        // fullscreen requests reach them.
        mWebView.loadUrl(videoUrl);
        mWebView.requestFocus();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The WebView is destroyed here and again in onDestroy once the activity finishes.
        if (mWebView != null) {
            mWebView.destroy();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
            finish();
        }
    }

    public static final class MyChrome extends WebChromeClient {
        public final BrowserActivity browserActivity;
        public View mCustomView;
        public CustomViewCallback mCustomViewCallback;
        /**
         * Saved in onShowCustomView before landscape is forced, and reapplied in onHideCustomView.
         */
        public int mOriginalOrientation;
        public int mOriginalSystemUiVisibility;

        public MyChrome(BrowserActivity browserActivity) {
            this.browserActivity = browserActivity;
        }

        @Override
        public final void onHideCustomView() {
            ((FrameLayout) this.browserActivity.getWindow().getDecorView()).removeView(this.mCustomView);
            // Clearing the view lets the next onShowCustomView call treat fullscreen as inactive.
            this.mCustomView = null;
            this.browserActivity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            // This forces portrait first, then reapplies the orientation saved on entry.
            this.browserActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.browserActivity.setRequestedOrientation(this.mOriginalOrientation);
            // The page is told fullscreen ended only after the window is restored. The callback is
            // then dropped so it is not signalled twice.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            // If a custom view is already showing, a new request only closes it and does not show
            // the new view.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // The flags and orientation must be captured before either is changed below, or the
            // restore would reapply the fullscreen state.
            this.mOriginalSystemUiVisibility = this.browserActivity.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = this.browserActivity.getRequestedOrientation();
            this.browserActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.mCustomViewCallback = callback;
            ((FrameLayout) this.browserActivity.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.browserActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
