/*
 * Takes a highlight URL, the highlight list and the selected positions from the launching intent,
 * then forwards them to a player screen. On mobile it first fills a horizontal row with the
 * selected highlight's parts and a vertical list with all highlights; other devices get a
 * landscape layout instead. The URL is routed by substring: YouTube links are resolved
 * asynchronously to a direct stream, ok.ru pages are fetched and scanned for an m3u8 link, .m3u8
 * or .ts URLs play at once, and anything else opens in HighlightBrowser. Each route passes the
 * same extras on and finishes this activity.
 */
package com.dortatix.ptvsports.cricket.EventsHighlights.Highlight

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortatix.ptvsports.cricket.Browser.HighlightBrowser
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightVariableAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.VideoAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.YouTube.fetchYouTubeVideoDirectUrls
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener
import com.dortatix.ptvsports.cricket.Media3.HighlightPlayer
import com.dortatix.ptvsports.cricket.R
import com.dortatix.ptvsports.cricket.DeviceType.getDeviceType
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import java.util.regex.Pattern

@OptIn(UnstableApi::class)
class HighlightVariable: AppCompatActivity(), VideoAdapter.OnVideoClickListener {
    @JvmField
    var highlightList: ArrayList<Highlight>? = null
    /**
     * Both positions arrive as string extras parsed with toInt and stay null when the extra is
     * absent.
     */
    private var selectedHighlightPosition: Int? = null
    private var selectedVideoPosition: Int? = null
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*----CHECK WHETHER TO VIEW LANDSCAPE OR PORTRAIT (TV/PC VIEW)----*/
        if(getDeviceType(this) != "Mobile"){
            setContentView(R.layout.activity_player_landscape)
        }else{
            setContentView(R.layout.activity_highlight_player)
        }
        url = getIntent().getStringExtra("Url").toString()
        highlightList = intent.getParcelableArrayListExtra("highlightList") //get full list of highlight variable
        selectedHighlightPosition = intent.getStringExtra("HighlightPosition")?.toInt()
        selectedVideoPosition = intent.getStringExtra("VideoPosition")?.toInt()




        if(getDeviceType(this) == "Mobile"){ //MOBILE PLAYER VIEW
            /* ----- Initiate recyclerviews ----*/
            val videoRecyclerView = findViewById<RecyclerView>(R.id.videoRecyclerView)
            val highlightRecyclerView = findViewById<RecyclerView>(R.id.highlightRecyclerView)

            videoRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            highlightRecyclerView.layoutManager = LinearLayoutManager(this)


            //ADAPT TO VIDEO RECYCLERVIEW
            val highlightPosition = selectedHighlightPosition
            if(highlightPosition != null){
                val highlight = highlightList?.get(highlightPosition)
                if (highlight != null) {
                    // videos holds one URL per part of the selected highlight, and its size
                    // decides whether the parts row is shown.
                    val videoUrlsList = highlight.videos
                    if (videoUrlsList.size >= 2){//add video item list when there are at least 2
                        val thumbnailUrl = highlight.thumbnail
                        // This activity serves both as the source of screen size for the cards and
                        // as their tap listener, so a tapped part comes back to onVideoClick.
                        videoRecyclerView.adapter = VideoAdapter(videoUrlsList, thumbnailUrl, selectedVideoPosition!!, this, this)
                    }else{//hide Video Section
                        val videoSection = findViewById<RelativeLayout>(R.id.videoSection)
                        // With fewer than two parts the whole section is removed from the layout
                        // rather than left empty.
                        videoSection.visibility = View.GONE
                    }


                }
            }

            //ADAPT TO HIGHLIGHT RECYCLERVIEW
            if (highlightList != null) {
                val highlightListPosition = selectedHighlightPosition!!
                val adapter = HighlightVariableAdapter(highlightList!!, highlightListPosition,this)
                highlightRecyclerView.adapter = adapter
                // A tap replaces this screen with the clicked highlight at part 0, so that
                // highlight's videos must not be empty.
                adapter.onPostClickListener = PostClickListener(11, this)
            }
        }else{
            // Other device types skip both lists and are locked to landscape.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Branches are tested in order and the first match wins, so a YouTube URL that also
        // contains ".m3u8" takes the YouTube route.
        if (url.contains("youtube.") || url.contains("youtu.be")) {
            fetchYouTubeVideoDirectUrls(url) { directUrl ->
                runOnUiThread {
                    startActivity(Intent(this@HighlightVariable,HighlightPlayer::class.java).putParcelableArrayListExtra("highlightList", highlightList?.let { ArrayList(it) }).putExtra("Url", directUrl).putExtra("HighlightPosition", selectedHighlightPosition.toString()).putExtra("VideoPosition", selectedVideoPosition.toString()))
                    finish()
                }
            }
        } else if (url.contains("ok.ru")) {
            var okUrl = url
            val highlights = highlightList
            val highlightPosition = selectedHighlightPosition
            val videoPosition = selectedVideoPosition
            val okRuPattern = Pattern.compile("https?:\\/\\/(www.|m.)?(ok)\\.[^\\/,^\\.]{2,}\\/(video|videoembed)\\/.+", Pattern.CASE_INSENSITIVE) //check okru
            if(okRuPattern.matcher(okUrl).find()){
                if (okUrl.startsWith("http:")) {
                    okUrl = okUrl.replaceFirst("http:", "https:")
                }
                okUrl = okUrl.replace("m.","")
                okUrl = okUrl.replace("/video/","/videoembed/")

                val anRequest = AndroidNetworking.get(okUrl) //Start Fetch
                anRequest.addHeaders("User-agent","Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19")
                val request = anRequest.build() //Build Request
                request.getAsString(object : StringRequestListener { //Get & Parse Response to String
                    override fun onResponse(response: String?) {
                        val videoUrl = Regex("https?:[^\"&]+\\.m3u8[^\"&]*").find(response.orEmpty().replace("\\/", "/"))?.value ?: return
                        startActivity(Intent(this@HighlightVariable,HighlightPlayer::class.java).putParcelableArrayListExtra("highlightList", highlights?.let { ArrayList(it) }).putExtra("Url", videoUrl).putExtra("HighlightPosition", highlightPosition.toString()).putExtra("VideoPosition", videoPosition.toString()))
                        finish()
                    }

                    override fun onError(anError: ANError?) {
                    }
                })
            }

        }else if(url.contains(".m3u8") || url.contains(".ts")){
            // URLs containing .m3u8 or .ts go straight to the player with no lookup.
            startActivity(Intent(this@HighlightVariable,HighlightPlayer::class.java).putParcelableArrayListExtra("highlightList", highlightList?.let { ArrayList(it) }).putExtra("Url", url).putExtra("HighlightPosition", selectedHighlightPosition.toString()).putExtra("VideoPosition", selectedVideoPosition.toString()))
            finish()
        }else {
            // Any URL that matches none of the branches above opens in HighlightBrowser with the
            // same extras.
            startActivity(Intent(this,HighlightBrowser::class.java).putParcelableArrayListExtra("highlightList", highlightList?.let { ArrayList(it) }).putExtra("Url", url).putExtra("HighlightPosition", selectedHighlightPosition.toString()).putExtra("VideoPosition", selectedVideoPosition.toString()))
            finish()
        }
    }

    /**
     * Restarts this activity with the tapped part's URL and the same highlight position, so the
     * new instance routes that URL through onCreate again. finish removes the current instance, so
     * each tap replaces the screen rather than stacking another one.
     */
    override fun onVideoClick(position: Int, videoUrl: String) { //reload page on click
        selectedVideoPosition = position
        startActivity(Intent(this, HighlightVariable::class.java).putParcelableArrayListExtra("highlightList", highlightList?.let { ArrayList(it) }).putExtra("HighlightPosition", selectedHighlightPosition.toString()).putExtra("VideoPosition", selectedVideoPosition.toString()).putExtra("Url",videoUrl))
        finish()
    }
}
