/*
 * Plays a highlight video with Media3 ExoPlayer and adds a resolution picker, 10-second seek
 * buttons, a fullscreen toggle for phones and, on phones only, lists of highlights and of the
 * current highlight's videos. onCreate picks a layout by device type and wires the views. The
 * player is built in initializePlayer from the intent's "Url" extra during onStart or onResume,
 * and releasePlayer tears it down in onPause and onStop. releasePlayer and onSaveInstanceState
 * copy the player's track parameters, play-when-ready flag, item index and position into the start
 * fields, which the next initializePlayer reads back. The inner PlayerEventListener fills
 * videoQualities each time playback becomes ready, and onClick turns that list into the dialog
 * that writes size limits into defaultTrackSelector.
 */
package com.dortatix.ptvsports.cricket.Media3

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView
import androidx.multidex.MultiDex
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.HighlightVariableAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Adapter.VideoAdapter
import com.dortatix.ptvsports.cricket.EventsHighlights.Highlight.HighlightVariable
import com.dortatix.ptvsports.cricket.EventsHighlights.Lists.Highlight
import com.dortatix.ptvsports.cricket.EventsHighlights.PostClickListener
import com.dortatix.ptvsports.cricket.Media3.Helper.DemoUtil
import com.dortatix.ptvsports.cricket.Media3.Helper.IntentUtil
import com.dortatix.ptvsports.cricket.R
import com.dortatix.ptvsports.cricket.DeviceType
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import retrofit2.Utils

/**
 * Acts as the click listener for the quality and fullscreen buttons, as the VideoAdapter click
 * target and as the PlayerView controller visibility listener, so all of these callbacks land in
 * this activity.
 */
@UnstableApi
class HighlightPlayer : AppCompatActivity(), View.OnClickListener, VideoAdapter.OnVideoClickListener, PlayerView.ControllerVisibilityListener {
    lateinit var playerView: PlayerView
    lateinit var MainLayout: RelativeLayout
    lateinit var PlayerControls: RelativeLayout
    lateinit var player: ExoPlayer
    /**
     * Index into the dialog options: 0 is "Auto", and n ≥ 1 means entry n-1 of the sorted,
     * deduplicated resolution list. It is kept between dialog openings, so the last choice is
     * preselected.
     */
    var selectedQualityIndex = 0
    /**
     * Carries track constraints across player rebuilds: it is read from the player in
     * releasePlayer and onSaveInstanceState and applied to each new player in initializePlayer.
     */
    private lateinit var trackSelectionParameters: TrackSelectionParameters
    /**
     * Compared by identity in onTracksChanged. Resetting it to Tracks.EMPTY for each new player
     * means that player's first tracks are always checked.
     */
    private lateinit var lastSeenTracks: Tracks
    private var startAutoPlay = false
    /**
     * C.INDEX_UNSET means there is no saved position, and initializePlayer then lets setMediaItems
     * start from the default position.
     */
    private var startItemIndex = 0
    private var startPosition: Long = 0
    private lateinit var QualityControl: ImageButton
    private lateinit var FullEnterExit: ImageButton
    private val MAX_RETRY_COUNT = 5
    private lateinit var bufferProgressbar: ProgressBar
    private lateinit var dataSourceFactory: DataSource.Factory
    /**
     * Filled from the "highlightList" intent extra on phones and passed on unchanged in
     * onVideoClick.
     */
    @JvmField
    var highlightList: ArrayList<Highlight>? = null
    /**
     * Both positions arrive as decimal strings, which is how onVideoClick writes them.
     */
    private var selectedHighlightPosition: Int? = null
    private var selectedVideoPosition: Int? = null
    /**
     * Holds "WIDTHxHEIGHT" strings, which may repeat, replaced on each STATE_READY. Until then it
     * is null and the quality button does nothing.
     */
    var videoQualities: ArrayList<String>? = null
    /**
     * The items given to the current player; releasePlayer empties it.
     */
    private var mediaItems: List<MediaItem> = emptyList()
    var currentOrientation = 0
    /**
     * Recreated in every initializePlayer call. The quality dialog and PlayerEventListener always
     * reach the selector of the current player through this field.
     */
    lateinit var defaultTrackSelector: DefaultTrackSelector
    /**
     * On "LeanBack" devices a focused button gets the on-focus drawable, on others the off-focus
     * drawable. Losing focus always sets a transparent background.
     */
    private val focusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
        if (DeviceType.getDeviceType(this) == "LeanBack") {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.player_button_on_focus_background)
            } else {
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        } else {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.player_button_off_focus_background)
            } else {
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        }
    }

    /**
     * Builds the UI only. The player is created later in onStart, so nothing here may touch the
     * player field except the seek listener, which runs on click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once and reused by every player this activity builds.
        dataSourceFactory = DemoUtil.getDataSourceFactory(/* context= */this)
        // Any device type other than "Mobile" gets the landscape layout, which has no highlight
        // lists.
        if (DeviceType.getDeviceType(this) != "Mobile") {
            setContentView(R.layout.activity_player_landscape)
        } else {
            setContentView(R.layout.activity_highlight_player)
        }
        // Only phones show the lists. The clicked highlight and video come from intent extras
        // written as strings.
        if (DeviceType.getDeviceType(this) == "Mobile") {
            val videoRecyclerView = findViewById<RecyclerView>(R.id.videoRecyclerView)
            val highlightRecyclerView = findViewById<RecyclerView>(R.id.highlightRecyclerView)
            videoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            highlightRecyclerView.layoutManager = LinearLayoutManager(this)
            highlightList = intent.getParcelableArrayListExtra("highlightList")
            selectedHighlightPosition = intent.getStringExtra("HighlightPosition")?.toInt()
            selectedVideoPosition = intent.getStringExtra("VideoPosition")?.toInt()
            if (selectedHighlightPosition != null) {
                val clickedHighlight = highlightList?.get(selectedHighlightPosition!!)
                clickedHighlight?.let { highlight ->
                    if (highlight.videos.size >= 2) {
                        videoRecyclerView.adapter = VideoAdapter(highlight.videos, highlight.thumbnail, selectedVideoPosition!!, this, this)
                    } else {
                        findViewById<RelativeLayout>(R.id.videoSection).visibility = View.GONE
                    }
                }
            }
            highlightList?.let { highlightList ->
                val adapter = HighlightVariableAdapter(highlightList, selectedHighlightPosition!!, this)
                highlightRecyclerView.adapter = adapter
                adapter.onPostClickListener = PostClickListener(12, this)
            }
        } else {
            // Non-phone devices are locked to landscape, which is why the fullscreen button is
            // hidden further down.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        MainLayout = findViewById(R.id.player_layout)
        PlayerControls = findViewById(R.id.media_controller)
        QualityControl = findViewById(R.id.img_setting)
        QualityControl.setOnClickListener(this)
        FullEnterExit = findViewById(R.id.img_full_screen_enter_exit)
        FullEnterExit.setOnClickListener(this)
        playerView = findViewById(R.id.player_view)
        bufferProgressbar = findViewById(R.id.buffer_progressbar)
        MultiDex.install(this)
        playerView.setControllerVisibilityListener(this)
        // Giving the player view focus at start lets key events reach it before the other
        // controls.
        playerView.requestFocus()
        if (DeviceType.getDeviceType(this) != "Mobile") {
            FullEnterExit.visibility = View.GONE
        }
        QualityControl.onFocusChangeListener = focusChangeListener
        // The keys match those written in onSaveInstanceState, so a recreated activity resumes
        // with the same tracks, item, position and play state.
        if (savedInstanceState != null) {
            val bundle = savedInstanceState.getBundle("track_selection_parameters")!!
            trackSelectionParameters = TrackSelectionParameters.fromBundle(bundle)!!
            startAutoPlay = savedInstanceState.getBoolean("auto_play")
            startItemIndex = savedInstanceState.getInt("item_index")
            startPosition = savedInstanceState.getLong("position")
        } else {
            // A fresh start plays automatically from the default position with default track
            // parameters.
            trackSelectionParameters = TrackSelectionParameters.Builder(this).build()
            startAutoPlay = true
            startItemIndex = C.INDEX_UNSET
            startPosition = C.TIME_UNSET
        }
        val backward_10 = findViewById<ImageButton>(R.id.backward_10)
        val forward_10 = findViewById<ImageButton>(R.id.forward_10)
        val play_pause = findViewById<ImageButton>(R.id.exo_play_pause)
        val playLayoutParams = play_pause.layoutParams
        // 55 dp is converted to pixels for a square play/pause button; for example, at density 2.0
        // it is 110 × 110 px.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, resources.displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, resources.displayMetrics).toInt()
        playLayoutParams.width = width
        playLayoutParams.height = height
        play_pause.layoutParams = playLayoutParams

        backward_10.onFocusChangeListener = focusChangeListener
        forward_10.onFocusChangeListener = focusChangeListener
        play_pause.onFocusChangeListener = focusChangeListener

        // Seeks by 10 000 ms. Backward clamps at 0: from 7 000 ms it lands on 0, not -3 000.
        val seekClickListener = View.OnClickListener { view: View ->
            val seekStep = 10000
            val currentPosition = player.currentPosition
            if (view.id == R.id.backward_10) {
                player.seekTo(
                    if (currentPosition - seekStep > 0) currentPosition - seekStep else 0L
                )
            } else if (view.id == R.id.forward_10) {
                val duration = player.duration
                // Forward seeks only when the target is before the end. At 50 000 ms in a 55 000
                // ms video, 60 000 is not less than 55 000, so nothing happens.
                if (currentPosition + seekStep < duration) {
                    player.seekTo(currentPosition + seekStep)
                }
            }
        }
        forward_10.setOnClickListener(seekClickListener)
        backward_10.setOnClickListener(seekClickListener)
    }

    /**
     * Handles both the resolution button and the fullscreen button; the view identity decides
     * which branch runs.
     */
    override fun onClick(view: View) {
        if (view == QualityControl) {
            if (videoQualities != null && !videoQualities!!.isEmpty()) {
                // LinkedHashSet drops repeats and keeps first-seen order before sorting. For
                // example, ["1280x720", "640x360", "1280x720"] becomes two entries, and the dialog
                // shows three options including "Auto".
                val uniqueVideoResolutions: MutableSet<String?> = LinkedHashSet(videoQualities)
                val uniqueList = ArrayList(uniqueVideoResolutions)
                val comparator = QualityComparator(5)
                uniqueList.sortWith(comparator)
                // Option 0 is "Auto", so every resolution is shifted up by one. The Ok handler
                // undoes this with selectedQualityIndex - 1.
                val qualityOptions = arrayOfNulls<CharSequence>(
                    uniqueList.size + 1
                ) // Add 1 for "Auto" option
                qualityOptions[0] = "Auto" // Default "Auto" option
                for (i in uniqueList.indices) {
                    qualityOptions[i + 1] = uniqueList[i]
                }
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle("Select Resolution")
                // The index changes on each tap, before Ok or Cancel is pressed.
                builder.setSingleChoiceItems(qualityOptions, selectedQualityIndex) { dialog, which -> selectedQualityIndex = which }
                builder.setPositiveButton("Ok") { dialog, which ->
                    if (selectedQualityIndex == 0) {
                        defaultTrackSelector.setParameters(
                            defaultTrackSelector.parameters
                                .buildUpon().clearVideoSizeConstraints().setMinVideoSize(0, 0).build()
                        )
                    } else {
                        // Parses the chosen string at "x". For "640x360", width is 640 and height
                        // is 360. Both the minimum and the maximum are set to it, so only a track
                        // of exactly that size qualifies.
                        val selectedQuality = uniqueList[selectedQualityIndex - 1]!!
                        val units =
                            selectedQuality.split("x").toTypedArray()
                        val width = units[0].toInt()
                        val height = units[1].toInt()
                        trackSelectionParameters = trackSelectionParameters
                            .buildUpon()
                            .setMinVideoSize(width, height)
                            .setMaxVideoSize(width, height)
                            .build()
                        defaultTrackSelector.setParameters(trackSelectionParameters)
                    }
                    // In landscape, Utils.hideSystemUI is called again after Ok, as it is after
                    // Cancel and before the dialog opens.
                    currentOrientation = resources.configuration.orientation
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Utils.hideSystemUI(this)
                    }
                }
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface, which: Int ->
                    currentOrientation = resources.configuration.orientation
                    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Utils.hideSystemUI(this)
                    }
                    dialog.cancel()
                }
                currentOrientation = resources.configuration.orientation
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Utils.hideSystemUI(this)
                }
                builder.show()
            }
        }

        // Toggles between the portrait layout and a fullscreen landscape layout based on the
        // current orientation. Any other orientation value changes nothing but reassigns the same
        // params.
        if (view == FullEnterExit) {
            val params = FullEnterExit.layoutParams as MarginLayoutParams
            currentOrientation = resources.configuration.orientation
            val playerViewLayoutParams = playerView.layoutParams
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // The +0.5f rounds to the nearest pixel: 50 dp at density 2.0 gives 100.5, which
                // becomes 100 px.
                val marginEndInDp = 50
                val marginEndInPixels =
                    (marginEndInDp * (resources.displayMetrics.density) + 0.5f).toInt()
                params.marginEnd = marginEndInPixels
                // Sensor landscape allows either landscape direction, following the device
                // rotation.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                playerViewLayoutParams.width = LayoutParams.MATCH_PARENT
                playerViewLayoutParams.height = LayoutParams.MATCH_PARENT
                FullEnterExit.setImageResource(R.drawable.ic_fullscreen_exit)
                Utils.hideSystemUI(this)
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Only the height is reset here: 250 dp at density 3.0 gives 750 px. The width
                // keeps the value it already has.
                playerViewLayoutParams.height = (250 * (resources.displayMetrics.density)).toInt()
                FullEnterExit.setImageResource(R.drawable.ic_fullscreen_enter)
                params.marginEnd = 0
                Utils.showSystemUI(this)
            }
            FullEnterExit.setLayoutParams(params)
            playerView.layoutParams = playerViewLayoutParams
            // MainLayout receives the same params object as playerView, so both get the same size.
            MainLayout.layoutParams = playerViewLayoutParams
        }
    }


    /**
     * Releases the old player and clears the start state so the new intent's media starts from its
     * default position. setIntent makes the next initializePlayer read the new "Url"; because
     * playerView then has no player, onResume builds one.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        releasePlayer()
        startAutoPlay = true
        startItemIndex = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
        setIntent(intent)
    }

    public override fun onStart() {
        super.onStart()
        initializePlayer()
        playerView.onResume()
    }

    public override fun onResume() {
        super.onResume()
        // onStart has built the player already; a new one only after releasePlayer left none.
        if (playerView.player == null) {
            initializePlayer()
        }
        playerView.onResume()
    }

    /**
     * On a phone in landscape, back returns to the portrait player instead of leaving the
     * activity. Otherwise the activity closes and the player is released.
     */
    public override fun onBackPressed() {
        currentOrientation = resources.configuration.orientation
        val layoutParams = playerView.layoutParams
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && DeviceType.getDeviceType(this) == "Mobile") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            layoutParams.height = (250 * (resources.displayMetrics.density)).toInt()
            val params = FullEnterExit.layoutParams as MarginLayoutParams
            params.marginEnd = 0
            FullEnterExit.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_fullscreen_enter
                )
            )
            Utils.showSystemUI(this)
        } else {
            super.onBackPressed()
            releasePlayer()
        }
    }

    /**
     * The player is released as early as onPause, so onResume rebuilds it from the start state
     * that releasePlayer saved.
     */
    public override fun onPause() {
        super.onPause()
        playerView.onPause()
        releasePlayer()
    }

    public override fun onStop() {
        super.onStop()
        playerView.onPause()
        releasePlayer()
    }

    /**
     * Reads fresh values from a live player first. Otherwise the start fields left by
     * releasePlayer or onCreate are written.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a player (initializePlayer returned early) the start state is saved as it is.
        if (::player.isInitialized) {
            trackSelectionParameters = player.trackSelectionParameters
            updateStartPosition()
        }
        outState.putBundle("track_selection_parameters", trackSelectionParameters.toBundle())
        outState.putBoolean("auto_play", startAutoPlay)
        outState.putInt("item_index", startItemIndex)
        outState.putLong("position", startPosition)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Let the player view handle the event first, then fall back to the default handling.
        return playerView.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    // PlayerView.ControllerVisibilityListener implementation
    override fun onVisibilityChanged(visibility: Int) {
        PlayerControls.visibility = visibility
    }

    // Internal methods
    private fun initializePlayer() {
        val downloadTracker =
            DemoUtil.getDownloadTracker( /* context= */this)
        // Replace items that have a usable download with the downloaded version.
        val mediaItems = IntentUtil.createMediaItemsFromIntent(
            intent, intent.getStringExtra("Url")
        ).map { mediaItem: MediaItem ->
            val download = downloadTracker.downloads[checkNotNull(mediaItem.localConfiguration).uri]
            val request =
                if (download != null && download.state != Download.STATE_FAILED) download.request else null
            if (request != null) {
                val builder = mediaItem.buildUpon()
                builder
                    .setMediaId(request.id)
                    .setUri(request.uri)
                    .setCustomCacheKey(request.customCacheKey)
                    .setMimeType(request.mimeType)
                    .setStreamKeys(request.streamKeys)
                // The download's key set id is carried into the DRM configuration; items without
                // DRM skip this step.
                val drmConfiguration = checkNotNull(mediaItem.localConfiguration).drmConfiguration
                if (drmConfiguration != null) {
                    builder.setDrmConfiguration(
                        drmConfiguration
                            .buildUpon()
                            .setKeySetId(request.keySetId)
                            .build()
                    )
                }
                builder.build()
            } else {
                mediaItem
            }
        }
        // Items pass when no storage-permission request is started and their DRM scheme is absent
        // or supported. Any other item empties the whole list, so no player is built. An
        // unsupported scheme also shows a toast and finishes the activity.
        var supportedMediaItems: List<MediaItem> = mediaItems
        run {
            var i = 0
            val mediaItemsSize = mediaItems.size
            while (i < mediaItemsSize) {
                val mediaItem = mediaItems[i]
                if (!Util.maybeRequestReadStoragePermission(this, mediaItem)) {
                    val drmConfiguration = checkNotNull(mediaItem.localConfiguration).drmConfiguration
                    if (drmConfiguration == null || FrameworkMediaDrm.isCryptoSchemeSupported(drmConfiguration.scheme)) {
                        i++
                        continue
                    }
                    Toast.makeText(
                        applicationContext,
                        "UnSupported DRM",
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
                // Storage permission is pending or this content isn't supported by this app.
                supportedMediaItems = emptyList()
                break
            }
        }
        this.mediaItems = supportedMediaItems
        if (supportedMediaItems.isEmpty()) {
            return
        }
        // Create a new DefaultTrackSelector with an adaptive video selection factory.
        val trackSelectionFactory =
            AdaptiveTrackSelection.Factory()
        // A new selector is made for each player, with English preferred for text tracks.
        defaultTrackSelector = DefaultTrackSelector( /* context= */this, trackSelectionFactory)
        defaultTrackSelector.setParameters(defaultTrackSelector.parameters.buildUpon().setPreferredTextLanguage("en").build())

        lastSeenTracks = Tracks.EMPTY

        // Create an ExoPlayer Builder object
        val builder = ExoPlayer.Builder( /* context= */this).setTrackSelector(defaultTrackSelector)

        // Create a DefaultDrmSessionManagerProvider and configure it
        val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        drmSessionManagerProvider.setDrmHttpDataSourceFactory(DemoUtil.getHttpDataSourceFactory( /* context= */
            this
        ))

        // Create a DefaultMediaSourceFactory and configure it
        val mediaSourceFactory =
            DefaultMediaSourceFactory( /* context= */this)
                .setDataSourceFactory(dataSourceFactory)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)

        // Set the MediaSourceFactory in the ExoPlayer Builder
        builder.setMediaSourceFactory(mediaSourceFactory)
        // The "prefer_extension_decoders" extra switches extension renderers from available to
        // preferred; they are never turned off.
        val preferExtensionDecodersBoolean =
            intent.getBooleanExtra("prefer_extension_decoders", false)
        val renderersFactory =
            DefaultRenderersFactory(applicationContext)
                .setExtensionRendererMode(
                    if (preferExtensionDecodersBoolean)
                        DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                    else
                        DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                )

        builder.setRenderersFactory(renderersFactory)

        // Assign the ExoPlayer instance to the player variable
        this.player = builder.build()

        // Update specific properties of the ExoPlayer instance
        this.player.trackSelectionParameters = trackSelectionParameters
        this.player.addListener( PlayerEventListener(this))
        this.player.addAnalyticsListener(EventLogger())
        this.player.setAudioAttributes(AudioAttributes.DEFAULT,  /* handleAudioFocus= */true)
        this.player.playWhenReady = startAutoPlay

        playerView.setPlayer(this.player)
        // With a saved index, the player seeks first and setMediaItems is called with
        // resetPosition false, so that position is kept. Without one, the position resets to the
        // default.
        val haveStartPosition = startItemIndex != C.INDEX_UNSET
        if (haveStartPosition) {
            this.player.seekTo( startItemIndex, startPosition)
        }
        this.player.setMediaItems(supportedMediaItems,  !haveStartPosition)
        this.player.prepare()
        updateButtonVisibility()
    }

    /**
     * Saves the start state before release so the next initializePlayer can continue from the same
     * point.
     */
    fun releasePlayer() {
        // initializePlayer builds no player while a permission is pending or no item is supported.
        if (!::player.isInitialized) return
        trackSelectionParameters = player.trackSelectionParameters
        updateStartPosition()
        player.release()
        playerView.setPlayer(null)
        mediaItems = emptyList()
    }


    /**
     * Copies the playback state into the start fields. A negative content position is stored as 0.
     */
    private fun updateStartPosition() {
        startAutoPlay = player.playWhenReady
        startItemIndex = player.currentMediaItemIndex
        startPosition = Math.max(0, player.contentPosition)
    }


    /**
     * Reacts to player events. Each instance keeps its own count of consecutive errors, so a
     * rebuilt player starts again at zero.
     */
    private inner class PlayerEventListener(private val activity: HighlightPlayer) :
        Player.Listener {
        private var retryCount = 0

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Runs on every state change. For a live item the time view is hidden and the live
            // animation is shown instead.
            if (activity.player.isCurrentMediaItemLive) {
                activity.findViewById<View>(R.id.exo_time).visibility = View.GONE
                activity.findViewById<View>(R.id.live_animation).visibility = View.VISIBLE
            }
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    // Show buffering indicator
                    activity.bufferProgressbar.visibility = View.VISIBLE
                }

                Player.STATE_READY -> {
                    // Collects the sizes offered by the video renderers. The result replaces
                    // videoQualities each time the player becomes ready.
                    val trackSelector = activity.defaultTrackSelector
                    val mappedTrackInfo = checkNotNull(trackSelector.currentMappedTrackInfo)

                    // Collect the resolutions of all fully supported video tracks.
                    val videoResolutions = ArrayList<String>()
                    for (i in 0 until mappedTrackInfo.rendererCount) {
                        val trackGroups = mappedTrackInfo.getTrackGroups(i)
                        if (trackGroups.length != 0 && mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                            val trackGroupCount = trackGroups.length
                            val trackNames = mutableListOf<String>()

                            for (groupIndex in 0 until trackGroupCount) {
                                val group = trackGroups.get(groupIndex)
                                val trackCount = group.length

                                for (trackIndex in 0 until trackCount) {
                                    val support = mappedTrackInfo.getTrackSupport(i, groupIndex, trackIndex)
                                    // Only FORMAT_HANDLED tracks count. For one group with
                                    // 1920x1080 beyond the device's capabilities, 1280x720 and
                                    // 640x360, the list is ["1280x720", "640x360"].
                                    val isSupported = support == C.FORMAT_HANDLED
                                    if (isSupported) {
                                        trackNames.add("${group.getFormat(trackIndex).width}x${group.getFormat(trackIndex).height}")
                                    }
                                }
                            }
                            videoResolutions.addAll(trackNames)

                        }
                    }

                    activity.videoQualities = videoResolutions
                    activity.bufferProgressbar.visibility = View.GONE
                    // Playing again ends a run of errors, so the next error starts a new count.
                    retryCount = 0
                }

                // An ended video restarts from its default position, so playback loops.
                Player.STATE_ENDED -> {
                    activity.player.seekToDefaultPosition()
                    activity.player.prepare()
                }

                // Idle shows the progress bar and prepares the player again from its default
                // position.
                Player.STATE_IDLE -> {

                    activity.bufferProgressbar.visibility = View.VISIBLE
                    activity.player.seekToDefaultPosition()
                    activity.player.prepare()

                }
            }
            activity.updateButtonVisibility()
        }

        override fun onPlayerError(error: PlaybackException) {

            when (error.errorCode) {
                // Falling behind the live window is recovered by jumping back to the live default
                // position; this does not count toward the retry limit.
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    activity.player.seekToDefaultPosition()
                    activity.player.prepare()
                }
                else -> {
                    activity.bufferProgressbar.visibility = View.GONE
                    // Errors 1 to 4 in a row retry from the default position. The fifth error
                    // releases the player and finishes the activity.
                    retryCount++
                    if (retryCount < activity.MAX_RETRY_COUNT) {
                        activity.player.seekToDefaultPosition()
                        activity.player.prepare()
                    } else {
                        Toast.makeText(activity, "Live stream failed to play after multiple attempts. Please try again later.", Toast.LENGTH_LONG).show()
                        activity.releasePlayer()
                        activity.finish()
                    }
                }
            }

        }

        /**
         * The button state is refreshed on every call, but the support checks run only for a
         * Tracks object not seen before. Each unsupported video or audio track type shows its own
         * toast.
         */
        override fun onTracksChanged(tracks: Tracks) {
            activity.updateButtonVisibility()
            if (tracks === activity.lastSeenTracks) {
                return
            }
            if (tracks.containsType(C.TRACK_TYPE_VIDEO)
                && !tracks.isTypeSupported( /* trackType= */C.TRACK_TYPE_VIDEO,  /* allowExceedsCapabilities= */true)
            ) {
                Toast.makeText(
                    activity.getApplicationContext(),
                    activity.getString(R.string.error_unsupported_video),
                    Toast.LENGTH_LONG
                ).show()
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO)
                && !tracks.isTypeSupported( /* trackType= */C.TRACK_TYPE_AUDIO,  /* allowExceedsCapabilities= */true)
            ) {
                Toast.makeText(
                    activity.getApplicationContext(),
                    activity.getString(R.string.error_unsupported_audio),
                    Toast.LENGTH_LONG
                ).show()
            }
            activity.lastSeenTracks = tracks
        }
    }


    /**
     * Only enables the quality button. It runs after the player is built and after every state or
     * track change.
     */
    private fun updateButtonVisibility() {
        QualityControl.isEnabled = true
    }


    /**
     * Opens HighlightVariable with the same list, positions written as strings (as onCreate parses
     * them) and the clicked URL. finish removes this player so only the new screen stays open.
     */
    override fun onVideoClick(position: Int, videoUrl: String) {
        this.selectedVideoPosition = position
        val intent = Intent(this, HighlightVariable::class.java)
        intent.putParcelableArrayListExtra(
            "highlightList",
            highlightList?.let { ArrayList(it) })
        intent.putExtra("HighlightPosition", selectedHighlightPosition.toString())
        intent.putExtra("VideoPosition", selectedVideoPosition.toString())
        intent.putExtra("Url", videoUrl)
        startActivity(intent)
        finish()

    }

}
