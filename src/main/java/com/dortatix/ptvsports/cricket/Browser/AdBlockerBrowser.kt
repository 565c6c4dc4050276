/*
 * Shows a web page in a WebView, and this activity's own page load waits until the filter lists
 * have been gathered. onCreate starts the asset task and the internal init, and launches
 * PopulateFilterListsCoroutine with this activity as its listener. It then configures the WebView
 * and reads the Ads, Url, Browser, Position, InterstitialAdUnit and sourcesList extras.
 * finishedPopulatingFilterLists stores six lists in the fields and loads inputUrl. On mobile a
 * BrowserAdapter gets the WebView and loading view, other devices are locked to landscape, and
 * MyChrome handles fullscreen views and the loading indicator.
 */
package com.dortatix.ptvsports.cricket.Browser

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerAssets
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerAssetsTask
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerInternal
import com.dortatix.ptvsports.cricket.Browser.Helpers.PopulateFilterListsCoroutine
import com.dortatix.ptvsports.cricket.Browser.Helpers.PopulateFilterListsCoroutine.PopulateFilterListsListener
import com.dortatix.ptvsports.cricket.R
import com.dortatix.ptvsports.cricket.LastSource.Browser
import com.dortatix.ptvsports.cricket.LastSource.Position
import com.dortatix.ptvsports.cricket.LastSource.Url
import com.dortatix.ptvsports.cricket.DeviceType.getDeviceType
import com.dortatix.ptvsports.cricket.Splash.Companion.Ads
import com.dortatix.ptvsports.cricket.Splash.Companion.Interstitial_AdUnit
import com.google.android.gms.dynamite.zzi
import com.google.android.gms.internal.ads.zzfmc

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdBlockerBrowser : AppCompatActivity(), PopulateFilterListsListener {


    private lateinit var mWebView: WebView
    private val resourceRequests = Collections.synchronizedList(ArrayList<Any>())
    private val currentDomainName = ""
    /**
     * This field and the five list fields below it stay null until finishedPopulatingFilterLists
     * assigns them.
     */
    var easyList: ArrayList<*>? = null
    var easyPrivacy: ArrayList<*>? = null
    var fanboysAnnoyanceList: ArrayList<*>? = null
    var fanboysSocialList: ArrayList<*>? = null
    var ultraList: ArrayList<*>? = null
    var ultraPrivacy: ArrayList<*>? = null
    var checkFilterListHelper: zzi? = null

    private var loading: LinearLayout? = null

    /**
     * Reads indices 0 to 5 by position, so the combined list must hold at least six entries in
     * this fixed order, or indexing throws before any page is loaded.
     */
    override fun finishedPopulatingFilterLists(combinedFilterLists: ArrayList<ArrayList<List<Array<String>>>>) {
        easyList = combinedFilterLists[0] as ArrayList<*>
        easyPrivacy = combinedFilterLists[1] as ArrayList<*>
        fanboysAnnoyanceList = combinedFilterLists[2] as ArrayList<*>
        fanboysSocialList = combinedFilterLists[3] as ArrayList<*>
        ultraList = combinedFilterLists[4] as ArrayList<*>
        ultraPrivacy = combinedFilterLists[5] as ArrayList<*>
        // The lists may come in after the screen was closed and its WebView destroyed.
        if (inputUrl != null && !isDestroyed) {
            mWebView.loadUrl(inputUrl!!)
        }
    }

    /**
     * Both are assigned in onCreate from intent extras or shared fallbacks; inputUrl is what the
     * filter-list callback later loads.
     */
    var adsEnabled: String? = null
    var inputUrl: String? = null

    /**
     * Tears down the WebView as soon as back is pressed, ahead of onDestroy.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    mWebView.destroy()
       finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getDeviceType returns a label; only "Mobile" gets the portrait layout, and any other
        // value gets the landscape one. The same check at the Position block decides whether the
        // source list is built.
        if(getDeviceType(this).equals("Mobile"))
            setContentView(R.layout.activity_browser)
        else
            setContentView(R.layout.activity_browser_landscape)

        if (!AdBlockerAssets.isInitiated) {
            if (!AdBlockerAssets.isInitiated) {
                // The asset task is handed to AdBlockerAssets.executor instead of running inline,
                // while AdBlockerInternal.init below runs synchronously in onCreate.
                AdBlockerAssets.executor.execute {
                    AdBlockerAssetsTask(this, 0).run()
                }
            }
        }

        if (!AdBlockerInternal.isInitiated) {
            AdBlockerInternal.init(this)
        }

        checkFilterListHelper = zzi(2)
        val coroutine = PopulateFilterListsCoroutine(this)
        // Dispatchers.Main queues the coroutine body rather than running it at once, so it starts
        // after onCreate returns, when mWebView and inputUrl have already been assigned.
        CoroutineScope(Dispatchers.Main).launch { coroutine.populateFilterLists() }

        loading = findViewById(R.id.loading)

        mWebView = findViewById(R.id.WebView)

        val webViewSettings: WebSettings = mWebView.settings
        webViewSettings.javaScriptEnabled = true
        // Allows page media to start playing without a tap.
        webViewSettings.mediaPlaybackRequiresUserGesture = false
        webViewSettings.loadsImagesAutomatically = true

        mWebView.webViewClient = WebViewClient()

         adsEnabled = intent.getStringExtra("Ads").orEmpty()

        // A missing or empty extra falls back to the shared Ads value. The Url and Browser extras
        // below follow the same rule.
        if(adsEnabled!!.isEmpty()) {
            adsEnabled = Ads
        }

        inputUrl = intent.getStringExtra("Url").orEmpty()

        if(inputUrl!!.isEmpty()) {
            inputUrl = Url
        }

        var browser = intent.getStringExtra("Browser").orEmpty()

        if(browser.isEmpty()) {
            browser = Browser
        }

        // Any value other than "1" swaps in a desktop user-agent string; for example, with no
        // Browser extra and a shared Browser of "0", pages see the desktop agent.
        if(browser!="1")
            webViewSettings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36"


        if (getDeviceType(this).equals("Mobile")) {

            // getStringExtra can return null, so both null and empty values fall back to the
            // shared Position and Interstitial_AdUnit values.
            var position = intent.getStringExtra("Position")

            if(position == null || position.isEmpty()){
                position = Position
            }

            var interstitialAdUnit = intent.getStringExtra("InterstitialAdUnit")

            if(interstitialAdUnit == null || interstitialAdUnit.isEmpty()){
                interstitialAdUnit = Interstitial_AdUnit
            }

            // A missing extra gives null, which skips the empty-list branch and reaches
            // BrowserAdapter as a null sourcesList; an extra that is not a List throws on this
            // cast.
            val sourcesList = intent.getSerializableExtra("sourcesList") as List<String?>?


            if (sourcesList != null && sourcesList.isEmpty()) {
                // Only a present but empty list takes this branch, which logs and leaves the
                // RecyclerView without an adapter.
                Log.e("RecyclerView", "Sources are empty or null. Loading default sources.")
            } else if (loading == null) {
                Log.e("RecyclerView", "Loading is not initialized or null.")
            } else if (mWebView == null) {
                Log.e("RecyclerView", "WebView is not initialized or null.")
            } else {

                // Initialize AdsEnabled if necessary
                if (adsEnabled == null) {
                    Log.e("RecyclerView", "AdsEnabled is not initialized. Setting default to false.")
                    adsEnabled = "true"
                }

                // Initialize RecyclerView
                val contentRecyclerview = findViewById<RecyclerView>(R.id.contentRecyclerview)
                // A vertical, non-reversed list of sources, each handled by BrowserAdapter with
                // the shared WebView and loading view.
                contentRecyclerview.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                contentRecyclerview.adapter = BrowserAdapter(
                    this,
                    loading,
                    mWebView,
                    sourcesList,
                    position,
                    adsEnabled,
                    interstitialAdUnit
                )

            }
        }
        else{
            // On non-mobile devices the activity is locked to landscape and no source list is
            // built.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Initialize WebChromeClient
        mWebView.webChromeClient = WebChromeClient()
        // Initialize Custom WebChromeClient for fullscreen support

        mWebView.webChromeClient = MyChrome(this)

        // Assigned last, so this is the client in effect for every later load, including the one
        // made from finishedPopulatingFilterLists.
        mWebView.webViewClient = zzfmc(this, 1)
}

    /**
     * Places a page's fullscreen view over the window's decor view. The fields carry the view,
     * callback, orientation and system UI flags from onShowCustomView to onHideCustomView so they
     * can be restored.
     */
    class MyChrome internal constructor(private val owner: AppCompatActivity) :
        WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        /**
         * A 1x1 ARGB bitmap returned as the default video poster, so video elements show no poster
         * image before playback.
         */
        private val transparent: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        override fun getDefaultVideoPoster(): Bitmap? {
            return transparent
        }


        /**
         * Must follow onShowCustomView, since the stored callback is dereferenced with !! and
         * would throw if no view is showing.
         */
        override fun onHideCustomView() {
            (owner.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            owner.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            owner.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            owner.requestedOrientation = mOriginalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        /**
         * Looks the loading view up through the owner on each update, and the safe call makes this
         * a no-op when the layout has no such view.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            owner.runOnUiThread {
                // Show the loading indicator until the page has fully loaded
                owner.findViewById<View>(R.id.loading)?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second show request while a view is up hides the current one and drops the new
            // view instead of swapping it in.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            // Saved before any change so onHideCustomView can put back the exact flags and
            // orientation the activity had.
            mOriginalSystemUiVisibility = owner.window.decorView.systemUiVisibility
            mOriginalOrientation = owner.requestedOrientation
            owner.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mCustomViewCallback = callback
            (owner.window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            // Hides the status and navigation bars and lays content out beneath them; the saved
            // flags undo this on hide.
            owner.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }


    /**
     * Destroying the WebView here makes the isDestroyed check in finishedPopulatingFilterLists
     * skip loading into it when the lists arrive late.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWebView.destroy()
        finish()
    }

}
