/*
 * Shows a highlight page in a WebView and holds back the first load until the ad-block filter
 * lists are ready. onCreate picks a layout by device type, queues the ad-blocker asset and
 * internal loads, and launches the filter-list coroutine before setting up the WebView. On mobile
 * it also builds the highlight and video pickers from intent extras. finishedPopulatingFilterLists
 * stores the six lists and only then loads inputUrl. Back presses, onDestroy and video picks all
 * end in finishActivity, which destroys the WebView.
 */
package com.dortatix.ptvsports.cricket.Browser

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerAssets
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerAssetsTask
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectAssets
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectAssetsTask
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerDetectInternal
import com.dortatix.ptvsports.cricket.Browser.Helpers.AdBlockerInternal
import com.dortatix.ptvsports.cricket.Browser.Helpers.PopulateFilterListsCoroutine
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightVariableAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.VideoAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener
import com.dortatix.ptvsports.cricket.R
import com.google.android.gms.dynamite.zzi
import com.google.android.gms.internal.ads.zzfmc

import java.util.Collections

import com.dortatix.ptvsports.cricket.DeviceType.getDeviceType
import com.dortatix.ptvsports.cricket.LastSource.Url

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HighlightBrowser : AppCompatActivity(),
    PopulateFilterListsCoroutine.PopulateFilterListsListener,
    VideoAdapter.OnVideoClickListener {

    /**
     * Assigned in onCreate after the coroutine launch; finishActivity and
     * finishedPopulatingFilterLists both read it, so reaching them first would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView
    lateinit var loading: LinearLayout

    val currentDomainName = ""

    val resourceRequests = Collections.synchronizedList(ArrayList<String?>())
    var checkFilterListHelper: zzi? = null

    /**
     * These six stay null until finishedPopulatingFilterLists fills them from entries 0 to 5 of
     * the combined result.
     */
    var easyList: ArrayList<List<Array<String>>>? = null
    var easyPrivacy: ArrayList<List<Array<String>>>? = null
    var fanboysAnnoyanceList: ArrayList<List<Array<String>>>? = null
    var fanboysSocialList: ArrayList<List<Array<String>>>? = null
    var ultraList: ArrayList<List<Array<String>>>? = null
    var ultraPrivacy: ArrayList<List<Array<String>>>? = null

    var inputUrl: String? = null

    // Retrieved from intent
    @JvmField
    var highlightList: ArrayList<Highlight>? = null
    var selectedHighlightPosition : Int? = null
    var selectedVideoPosition : Int? = null

    /**
     * Reached from onBackPressed, onDestroy and onVideoClick. A back press therefore leads here
     * twice: once directly, and again when finish() leads to onDestroy.
     */
    fun finishActivity() {
        mWebView.destroy()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any type other than "Mobile" gets the landscape layout and is locked to landscape at the
        // end of onCreate. The recycler views are looked up only in the mobile branch.
        if (getDeviceType(this) != "Mobile") {
            setContentView(R.layout.activity_browser_landscape)
        } else {
            setContentView(R.layout.activity_highlight_browser)
        }

        // This queue check runs without a lock, unlike the block below, so two instances created
        // together can each queue the Detect.txt asset load.
        if (!AdBlockerDetectAssets.isInitiated)
            AdBlockerDetectAssets.executor.execute(AdBlockerDetectAssetsTask(this, 0))

        if (!AdBlockerDetectInternal.isInitiated) {
            // The second isInitiated check inside the lock lets only one caller queue the Detect.txt
            // files-folder load, even if several pass the outer check at once.
            synchronized(AdBlockerDetectInternal::class.java) {
                if (!AdBlockerDetectInternal.isInitiated) {
                    AdBlockerDetectInternal.executor.execute(AdBlockerDetectAssetsTask(this, 1))
                    AdBlockerDetectInternal.isInitiated = true
                }
            }
        }

        // Like the Detect.txt asset load, this check takes no lock and does not set isInitiated
        // here.
        if (!AdBlockerAssets.isInitiated)
            AdBlockerAssets.executor.execute(AdBlockerAssetsTask(this, 0))

        if (!AdBlockerInternal.isInitiated) {
            AdBlockerInternal.init(this)
        }

        checkFilterListHelper = zzi(2)
        val populateFilterListsCoroutine = PopulateFilterListsCoroutine(this)

        // Dispatchers.Main posts the coroutine to the main looper, so it starts only after
        // onCreate returns and the WebView is configured. Its finishedPopulatingFilterLists
        // callback triggers the first page load.
        CoroutineScope(Dispatchers.Main).launch { populateFilterListsCoroutine.populateFilterLists() }

        loading = findViewById(R.id.loading)
        mWebView = findViewById(R.id.WebView)
        // JavaScript on and no gesture requirement let embedded players start playback without a
        // tap.
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.mediaPlaybackRequiresUserGesture = false
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.webViewClient = WebViewClient()

        // A missing or empty extra falls back to Url.
        inputUrl = intent.getStringExtra("Url").orEmpty()

        if (inputUrl!!.isEmpty()) {
            inputUrl = Url
        }

        if (getDeviceType(this) == "Mobile") {
            val videoRecyclerView = findViewById<RecyclerView>(R.id.videoRecyclerView)
            videoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            val highlightRecyclerView = findViewById<RecyclerView>(R.id.highlightRecyclerView)
            highlightRecyclerView.layoutManager = LinearLayoutManager(this)

            highlightList = intent.getParcelableArrayListExtra("highlightList")
            // Positions arrive as strings and are parsed with toInt. A missing extra gives null,
            // while non-numeric text throws NumberFormatException.
            selectedHighlightPosition = intent.getStringExtra("HighlightPosition")?.toInt()
            selectedVideoPosition = intent.getStringExtra("VideoPosition")?.toInt()

            // With no HighlightPosition the video picker gets no adapter. An index past the end of
            // highlightList throws from get.
            selectedHighlightPosition?.let { highlightPosition ->
                val highlight = highlightList?.get(highlightPosition)
                highlight?.let { highlight ->
                    if (highlight.videos.size >= 2) {
                        // selectedVideoPosition!! throws if a highlight with two or more videos
                        // arrives without a VideoPosition extra.
                        videoRecyclerView.adapter = VideoAdapter(highlight.videos, highlight.thumbnail, selectedVideoPosition!!, this, this)
                    } else {
                        // With one video or none there is nothing to switch between, so the whole
                        // section is hidden.
                        findViewById<RelativeLayout>(R.id.videoSection).visibility = View.GONE
                    }
                }
            }

            highlightList?.let {
                // selectedHighlightPosition!! throws when highlightList is present but
                // HighlightPosition is not.
                val highlightAdapter = HighlightVariableAdapter(it, selectedHighlightPosition!!, this)
                highlightRecyclerView.adapter = highlightAdapter
                // Picking another highlight opens it at part 0 and destroys this WebView.
                highlightAdapter.onPostClickListener = PostClickListener(10, this)
            }
        } else {
            this@HighlightBrowser.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        mWebView.webChromeClient = WebChromeClient()

        // Replaces the WebChromeClient set just above, and only this last assignment stays in
        // effect. zzfmc likewise replaces the WebViewClient set earlier.
        mWebView.webChromeClient = AdBlockerBrowser.MyChrome(this)

        mWebView.webViewClient = zzfmc(this, 2)
    }

    override fun finishedPopulatingFilterLists(combinedFilterLists: ArrayList<ArrayList<List<Array<String>>>>) {
        // The positions are fixed: the combined list must hold at least six entries in this order,
        // or indexing throws IndexOutOfBoundsException.
        this.easyList = combinedFilterLists[0]
        this.easyPrivacy = combinedFilterLists[1]
        this.fanboysAnnoyanceList = combinedFilterLists[2]
        this.fanboysSocialList = combinedFilterLists[3]
        this.ultraList = combinedFilterLists[4]
        this.ultraPrivacy = combinedFilterLists[5]
        inputUrl?.let {
            // The lists may come in after the screen was closed and its WebView destroyed.
            if (!isDestroyed) mWebView.loadUrl(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finishActivity()
    }

    override fun onVideoClick(position: Int, videoUrl: String) {
        selectedVideoPosition = position
        // Starts HighlightVariable with a copy of the list and both positions written as strings,
        // the same keys and form this class parses in onCreate.
        val intent = Intent(this, HighlightVariable::class.java)
        intent.putParcelableArrayListExtra("highlightList", highlightList?.let { ArrayList(it) })
        intent.putExtra("HighlightPosition",selectedHighlightPosition.toString())
        intent.putExtra("VideoPosition", selectedVideoPosition.toString())
        intent.putExtra("Url",videoUrl)
        startActivity(intent)
        // This screen closes right after starting the next, so choosing a video swaps screens
        // instead of stacking them.
        finishActivity()
    }

}
