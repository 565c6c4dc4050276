/*
 * Plays a stream in a Media3 ExoPlayer activity. The URL comes from the launching intent or from
 * LastSource.Url, any finished download's request replaces the network request, and items whose
 * DRM scheme the device lacks are rejected. The lifecycle callbacks build the player in onStart
 * and onResume and release it in onPause and onStop. Track selection, auto-play, item index and
 * position carry across those rebuilds through fields and the saved-instance bundle. The nested
 * PlayerEventListener toggles the buffering spinner, gathers handled video resolutions for the
 * quality dialog opened from onClick, and re-prepares the player after idle, end or errors up to a
 * retry limit.
 */
package com.dortatix.ptvsports.cricket.Media3

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dortatix.ptvsports.cricket.Media3.Helper.DemoUtil
import com.dortatix.ptvsports.cricket.Media3.Helper.DownloadTracker
import com.dortatix.ptvsports.cricket.Media3.Helper.IntentUtil
import com.dortatix.ptvsports.cricket.Media3.Helper.TrackSelectionDialog
import com.dortatix.ptvsports.cricket.R
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourceVariableAdapter
import com.dortatix.ptvsports.cricket.Sources.Sources
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.dortatix.ptvsports.cricket.Splash
import kotlin.math.max
import com.dortatix.ptvsports.cricket.DeviceType
import com.dortatix.ptvsports.cricket.LastSource

import retrofit2.Utils

/**
 * Serves as click listener for the quality and fullscreen buttons, and as controller-visibility
 * listener so the custom control bar follows the PlayerView controller.
 */
@UnstableApi
class ChannelPlayer : AppCompatActivity(), View.OnClickListener, PlayerView.ControllerVisibilityListener {

    // Properties
    private lateinit var MainLayout: RelativeLayout
    private lateinit var playerView: PlayerView
    /**
     * Set once in onCreate and handed to the DefaultMediaSourceFactory each time initializePlayer
     * builds a player, so it must exist before onStart runs.
     */
    private lateinit var dataSourceFactory: DataSource.Factory
    /**
     * Null whenever no player exists: initializePlayer builds only when it is null, and
     * releasePlayer sets it back to null, so the lifecycle methods use null to mean playback is
     * torn down.
     */
    private var player: ExoPlayer? = null
    private lateinit var PlayerControls: RelativeLayout
    private lateinit var bufferProgressbar: ProgressBar
    /**
     * The items given to the player. releasePlayer empties it, and initializePlayer empties it
     * when a storage permission is requested or a DRM scheme is unsupported, which makes
     * initializePlayer return before building a player.
     */
    private  var mediaItems: List<MediaItem> = listOf()
    /**
     * Reset to Tracks.EMPTY for each new player; onTracksChanged compares by reference, so the
     * unsupported-track toasts appear once per distinct Tracks object.
     */
    private lateinit var lastSeenTracks: Tracks
    /**
     * Created in initializePlayer; the quality dialog and the READY handler both read it, so they
     * depend on a player having been built first.
     */
    private lateinit var defaultTrackSelector: DefaultTrackSelector
    /**
     * Built fresh or restored from the bundle in onCreate, copied back from the player on release
     * and on save, and applied to every new player, so track choices survive player rebuilds.
     */
    private lateinit var trackSelectionParameters: TrackSelectionParameters
    private lateinit var QualityControl: ImageButton
    private var startAutoPlay = false
    /**
     * Together with startAutoPlay and startPosition this forms the resume point; C.INDEX_UNSET
     * means no saved position, so initializePlayer skips the seek and lets setMediaItems reset to
     * the default position.
     */
    private var startItemIndex = 0
    private var startPosition: Long = 0
    /**
     * Taken from the "Ads" intent extra, or from Splash.Ads when that extra is missing or empty,
     * and passed to the source list adapter.
     */
    private var Ads: String? = null
    /**
     * Holds "widthxheight" strings sorted by width and is refilled on every READY state; it is
     * null until the first READY, and the quality dialog opens only when it is non-empty.
     */
    private var videoQualities: ArrayList<String> ?=null
    private lateinit var FullEnterExit: ImageButton
    /**
     * Re-read from the configuration right before each use, so it only caches the latest reading.
     */
    private var currentOrientation: Int = 0
    /**
     * Index into the dialog list, where 0 is "Auto" and i maps to videoQualities[i-1]. It is kept
     * between openings so the last choice is preselected, and it still holds a row picked before
     * Cancel.
     */
    private var selectedQualityIndex = 0

    /**
     * For D-pad focus, the focused button gets a white circle behind an icon tinted
     * background_color, and it returns to a white icon on a transparent background when focus
     * leaves. The cast assumes the listener is set only on ImageButtons, as onCreate does for its
     * four buttons.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        (v as ImageButton).apply {
            setColorFilter(
                if (hasFocus) this@ChannelPlayer.getColor(R.color.background_color) else Color.WHITE
            )
            setBackgroundResource(if (hasFocus) R.drawable.white_circle else android.R.color.transparent)
        }
    }

    /**
     * The PlayerView gets each key event first so its controller can act on remote or keyboard
     * keys; only events it leaves unhandled reach the activity's default handling, back included.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (playerView.dispatchKeyEvent(event)) true else super.dispatchKeyEvent(event)
    }

    /**
     * Builds a player only when none exists, but always seeks, sets the items and prepares.
     * onStart calls it unconditionally, while onResume calls it only when the player is null.
     */
    private fun initializePlayer() {
        if (player == null) {
            var drmConfiguration: MediaItem.DrmConfiguration?
            val downloadTracker: DownloadTracker = synchronized(DemoUtil::class.java) {
                DemoUtil.ensureDownloadManagerInitialized(this)
                DemoUtil.downloadTracker
            }

            // Prepare media items
            val mediaItems = ArrayList<MediaItem>()
            // A missing or empty "Url" extra falls back to LastSource.Url; the `!!` then requires
            // that fallback to be non-null.
            val link = intent.getStringExtra("Url").takeIf { !it.isNullOrEmpty() } ?: LastSource.Url
            Log.e("HLS3", link!!)
            for (item in IntentUtil.createMediaItemsFromIntent(
                intent, link
           )) {
                var mediaItem = item

                // Check if media item is downloaded.
                val downloadRequest = downloadTracker.downloads[mediaItem.localConfiguration!!.uri]
                    ?.takeIf { it.state != Download.STATE_FAILED }
                    ?.request
                if (downloadRequest != null) {
                    // Media item is downloaded. Rebuild the request to update all fields.
                    val builder = mediaItem.buildUpon()
                    // Copies the download's id, URI, cache key, MIME type and stream keys into the
                    // item, so playback reads the stored copy.
                    builder
                        .setMediaId(downloadRequest.id)
                        .setUri(downloadRequest.uri)
                        .setCustomCacheKey(downloadRequest.customCacheKey)
                        .setMimeType(downloadRequest.mimeType)
                        .setStreamKeys(downloadRequest.streamKeys)
                    // Keeps the item's own DRM configuration but attaches the download's key set
                    // id, so stored licence keys are used for offline playback.
                    drmConfiguration = mediaItem.localConfiguration!!.drmConfiguration
                    if (drmConfiguration != null) {
                        builder.setDrmConfiguration(
                            drmConfiguration.buildUpon()
                                .setKeySetId(downloadRequest.keySetId)
                                .build()
                        )
                    }
                    mediaItem = builder.build()
                }
                mediaItems.add(mediaItem)
            }

            // Set mediaItems or finish if empty.
            this.mediaItems = mediaItems
            // In this second pass, a storage permission request or an unsupported DRM scheme on
            // any item clears the whole list. The permission case leaves the activity running with
            // no player, while the DRM case shows a toast and finishes.
            for (item in mediaItems) {
                if (Util.maybeRequestReadStoragePermission(this, item)) {
                    this.mediaItems = emptyList()
                    break
                }
                drmConfiguration = item.localConfiguration!!.drmConfiguration
                if (drmConfiguration != null
                    && !FrameworkMediaDrm.isCryptoSchemeSupported(drmConfiguration.scheme)
                ) {
                    Toast.makeText(applicationContext, "UnSupported DRM", Toast.LENGTH_LONG).show()
                    finish()
                    this.mediaItems = emptyList()
                    break
                }
            }
            // An empty list, including one where the intent yielded no items, returns before
            // building, so the player stays null.
            if (this.mediaItems.isEmpty()) {
                return
            }

            // Initialize TrackSelector with adaptive tracks
            val trackSelectionFactory: AdaptiveTrackSelection.Factory = AdaptiveTrackSelection.Factory()
            // The adaptive factory lets the selector switch video variants with bandwidth, within
            // any size limit set later by the quality dialog.
            defaultTrackSelector = DefaultTrackSelector( this,trackSelectionFactory )
            defaultTrackSelector.parameters = defaultTrackSelector
                .parameters
                .buildUpon()
                .setPreferredTextLanguage("en") // Optional: Set subtitle language
                .build()
            // A fresh player starts with no tracks seen, so its first onTracksChanged always runs
            // the support checks.
            lastSeenTracks = Tracks.EMPTY

            // Build the player.
            val playerBuilder =
                ExoPlayer.Builder(this)
                    .setTrackSelector(defaultTrackSelector)
                    .setSeekBackIncrementMs(10_000).setSeekForwardIncrementMs(10_000)

            // Prefer extension renderers if requested.
            val preferExtensionDecoders =
                intent.getBooleanExtra("prefer_extension_decoders", false)
            // The "prefer_extension_decoders" extra selects PREFER mode; otherwise ON mode allows
            // extension decoders but puts platform decoders ahead of them.
            val renderersFactory =
                DefaultRenderersFactory(applicationContext)
                    .setExtensionRendererMode(
                        if (preferExtensionDecoders) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                    )
            // DRM licence requests go through DemoUtil's HTTP data source factory, while media
            // data goes through dataSourceFactory.
            val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
            drmSessionManagerProvider.setDrmHttpDataSourceFactory(
                DemoUtil.getHttpDataSourceFactory(this)
            )
            playerBuilder.setMediaSourceFactory(
                DefaultMediaSourceFactory(this)
                    .setDataSourceFactory(dataSourceFactory)
                    .setDrmSessionManagerProvider(drmSessionManagerProvider)
            )
            playerBuilder.setRenderersFactory(renderersFactory)
            // Applies the saved track parameters before playback starts, attaches a new event
            // listener with its own retry count, takes audio focus through the true flag, and
            // starts or holds playback according to startAutoPlay.
            player = playerBuilder.build().apply {
                setTrackSelectionParameters(this@ChannelPlayer.trackSelectionParameters)
                addListener(PlayerEventListener(this@ChannelPlayer))
                addAnalyticsListener(EventLogger())
                setAudioAttributes(AudioAttributes.DEFAULT, true)
                setPlayWhenReady(startAutoPlay)
            }
            playerView.setPlayer(player)
        }
        // The seek runs before setMediaItems, and resetPosition = !haveStartPosition keeps it.
        // Example: saved index 1 at 30000 ms gives seekTo(1, 30000) and setMediaItems(items,
        // false), so item 1 starts at 30 s; with INDEX_UNSET there is no seek and playback starts
        // at the default position.
        val haveStartPosition = startItemIndex != C.INDEX_UNSET
        if (haveStartPosition) {
            player!!.seekTo(startItemIndex, startPosition)
        }
        // This is the field, because the local list exists only inside the build block; when a
        // player already existed, the field's current items are set again.
        player!!.setMediaItems(mediaItems, !haveStartPosition)
        player!!.prepare()
        // Right after prepare no tracks are known yet, so the quality button is normally disabled
        // until onTracksChanged fires.
        updateButtonVisibility()
    }
    /**
     * On a "Mobile" device in landscape, back leaves fullscreen instead of closing: it forces
     * portrait, sets a 250 dp height (density 2.0 gives 500 px), clears the button's end margin
     * and shows the enter icon. Otherwise the default back runs and the player is released.
     */
    override fun onBackPressed() {
        currentOrientation = resources.configuration.orientation
        val layoutParams = playerView.layoutParams
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && DeviceType.getDeviceType(
                this
            ) == "Mobile"
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val scaleFactor = resources.displayMetrics.density
            val heightInDp = 250
            val heightInPixels = (heightInDp * scaleFactor).toInt()
            layoutParams.height = heightInPixels
            (FullEnterExit.layoutParams as      MarginLayoutParams).setMarginEnd(0)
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

    override fun onClick(view: View) {
        if (view === QualityControl) {
            // The dialog opens only once a READY state has produced at least one handled video
            // resolution.
            if (videoQualities != null && videoQualities!!.isNotEmpty()) {
                // "Auto" is prepended, so videoQualities ["640x360", "1280x720"] become the rows
                // ["Auto", "640x360", "1280x720"], and row i > 0 is videoQualities[i-1].
                val qualityArray =
                    (arrayOf<CharSequence>("Auto") + videoQualities!!.toTypedArray<CharSequence>())
                val qualityAlertDialog: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(
                        this
                    )
                qualityAlertDialog.setTitle("Select Resolution")
                // Tapping a row only records its index; nothing changes on the track selector
                // until Ok is pressed.
                qualityAlertDialog.setSingleChoiceItems(
                    qualityArray,
                    selectedQualityIndex,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        selectedQualityIndex = which
                    })

                // Ok rebuilds the selector parameters from their current values, so only the video
                // size limits change and the other preferences stay as they are.
                qualityAlertDialog.setPositiveButton(
                    "Ok",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        // Index 0 is "Auto"; any other entry is a "widthxheight" resolution
                        val parametersBuilder = defaultTrackSelector.buildUponParameters()
                        if (selectedQualityIndex == 0) {
                            parametersBuilder.clearVideoSizeConstraints()
                        } else {
                            // Example: "1280x720" splits into ["1280", "720"], giving
                            // setMaxVideoSize(1280, 720), which caps selection to video no larger
                            // than that; "Auto" clears the limits instead.
                            val size = qualityArray[selectedQualityIndex].toString().split("x")
                            parametersBuilder.setMaxVideoSize(size[0].toInt(), size[1].toInt())
                        }
                        defaultTrackSelector.setParameters(parametersBuilder.build())
                        dialog.dismiss()
                    })

                // Cancel hides the system UI again when in landscape, then cancels the dialog
                // without touching the selector.
                qualityAlertDialog.setNegativeButton(
                    "Cancel",
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        currentOrientation = resources.configuration.orientation
                        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                            Utils.hideSystemUI(this)
                        }
                        dialog.cancel()
                    })
                // In landscape the system UI is hidden before the dialog is shown.
                currentOrientation = resources.configuration.orientation
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Utils.hideSystemUI(this)
                }
                qualityAlertDialog.show()
            }
        }
        // Toggles fullscreen by orientation, and the resulting layout params are applied at the
        // end of the block.
        if (view === FullEnterExit) {
            val layoutParams = FullEnterExit.layoutParams as MarginLayoutParams
            currentOrientation = resources.configuration.orientation
            val layoutParamsVideo = playerView.layoutParams
            // Portrait to landscape: the end margin is 50 dp rounded to the nearest pixel (density
            // 3.0 gives 150.5, so 150 px), orientation follows the sensor within landscape, the
            // player fills its parent and the exit icon is shown.
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                val scaleFactor = resources.displayMetrics.density
                val pixels =
                    (50 * scaleFactor + 0.5f).toInt()
                layoutParams.marginEnd = pixels

                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                layoutParamsVideo.width = MATCH_PARENT
                layoutParamsVideo.height = MATCH_PARENT
                FullEnterExit.setImageResource(R.drawable.ic_fullscreen_exit)
                Utils.hideSystemUI(this)
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                val scaleFactor = resources.displayMetrics.density
                val pixels = (250 * scaleFactor).toInt()
                layoutParamsVideo.height = pixels
                FullEnterExit.setImageResource(R.drawable.ic_fullscreen_enter)
                layoutParams.marginEnd = 0
                Utils.showSystemUI(this)
            }
            // The same video layout params object is applied to both the PlayerView and
            // MainLayout.
            FullEnterExit.setLayoutParams(layoutParams)
            playerView.setLayoutParams(layoutParamsVideo)
            MainLayout.setLayoutParams(layoutParamsVideo)
        }
    }

    // Activity lifecycle
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Intent extras and the device type decide the layout, and setContentView has to come
        // before any findViewById below.
        super.onCreate(savedInstanceState)
        // Created here so it is ready before onStart builds the first player.
        dataSourceFactory = DemoUtil.getDataSourceFactory(this)
        Ads = intent.getStringExtra("Ads")
        // Falls back to Splash.Ads when the extra is missing or empty.
        Ads = if (!Ads.isNullOrEmpty()) Ads else Splash.Ads  // Use default if intent extra is null or empty
        // Non-"Mobile" devices get the landscape layout; "Mobile" devices get the standard one.
        if (DeviceType.getDeviceType(this) != "Mobile") {
            setContentView(R.layout.activity_player_landscape)
        } else {
            setContentView(R.layout.activity_player)
        }
        // Only "Mobile" devices get the source list. Position and interstitial unit fall back to
        // LastSource.Position and Splash.Interstitial_AdUnit when missing or empty, and a missing
        // or empty sourcesList becomes an empty list. A missing RecyclerView or a null Ads throws
        // IllegalStateException.
        if (DeviceType.getDeviceType(this) == "Mobile") {
            val position = intent.getStringExtra("Position")
                ?.takeIf { it.isNotEmpty() }
                ?: LastSource.Position
            val interstitialAdUnit = intent.getStringExtra("InterstitialAdUnit")
                ?.takeIf { it.isNotEmpty() }
                ?: Splash.Interstitial_AdUnit
            // Retrieve sourcesList with null safety and default to an empty list if needed
            val sourcesList =
                (intent.getSerializableExtra("sourcesList") as? List<Sources>)
                    ?.takeIf { it.isNotEmpty() }
                    ?: arrayListOf() // Provide a default empty list to avoid errors with RecyclerView
            findViewById<RecyclerView>(R.id.contentRecyclerview)?.apply {
                layoutManager = LinearLayoutManager(this@ChannelPlayer, RecyclerView.VERTICAL, false)

                // Initialize adapter only if all required params are valid
                adapter = SourceVariableAdapter(
                    sourcesList,
                    this@ChannelPlayer,
                    position,
                    Ads ?: throw IllegalStateException("Ads parameter is null. Ensure it is initialized before calling recyclerview()."),
                    interstitialAdUnit
                )
            } ?: throw IllegalStateException("RecyclerView is not properly initialized or is missing in the layout.")
        } else {
            // Non-"Mobile" devices are locked to landscape, which is why their fullscreen button
            // is hidden below.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        MainLayout = findViewById(R.id.player_layout)
        PlayerControls = findViewById(R.id.media_controller)

        QualityControl = findViewById(R.id.img_setting)
        // The quality button and the fullscreen button both route to onClick, which tells them
        // apart by identity.
        QualityControl.setOnClickListener(this)

        FullEnterExit = findViewById(R.id.img_full_screen_enter_exit)
        FullEnterExit.setOnClickListener(this)
        if (DeviceType.getDeviceType(this) != "Mobile") {
            FullEnterExit.visibility = View.GONE
        }
        playerView = findViewById(R.id.player_view)
        bufferProgressbar = findViewById(R.id.buffer_progressbar)

        // Controller show and hide events drive PlayerControls through onVisibilityChanged.
        playerView.setControllerVisibilityListener(this)
        playerView.requestFocus()
        // When the activity is recreated, the resume state is restored; the `!!` relies on the
        // track bundle that onSaveInstanceState always writes.
        if (savedInstanceState != null) {
            trackSelectionParameters =
                TrackSelectionParameters.fromBundle(
                    savedInstanceState.getBundle(KEY_TRACK_SELECTION_PARAMETERS)!!
                )
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY)
            startItemIndex = savedInstanceState.getInt(KEY_ITEM_INDEX)
            startPosition = savedInstanceState.getLong(KEY_POSITION)
        } else {
            // A fresh launch gets default track parameters and a cleared start position, so
            // autoplay is on with no seek.
            trackSelectionParameters =
                TrackSelectionParameters.Builder( this ).build()
            clearStartPosition()
        }
        val backwardButton = findViewById<ImageButton>(R.id.backward_10)
        val forwardButton = findViewById<ImageButton>(R.id.forward_10)
        val playPauseButton = findViewById<ImageButton>(R.id.exo_play_pause)
        // The play/pause button is resized to 55 dp square, converted with the display density
        // (density 2.0 gives 110 px).
        val params = playPauseButton.layoutParams
        val widthDp = 55
        val heightDp = 55
        val widthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            widthDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp.toFloat(),
            resources.displayMetrics
        ).toInt()
        params.width = widthPx
        params.height = heightPx
        playPauseButton.layoutParams = params
        // Forward and back seek by the player's 10-second increments; with no player the safe
        // calls do nothing.
        var listener = View.OnClickListener { view ->
            when (view.id) {
                R.id.forward_10 -> player?.seekForward()
                R.id.backward_10 -> player?.seekBack()
            }
        }
        forwardButton.setOnClickListener(listener)
        backwardButton.setOnClickListener(listener)
        // All four buttons share one focus listener, which gives them the same highlight under
        // D-pad navigation.
        QualityControl.setOnFocusChangeListener(focusChangeListener)
        backwardButton.setOnFocusChangeListener(focusChangeListener)
        forwardButton.setOnFocusChangeListener(focusChangeListener)
        playPauseButton.setOnFocusChangeListener(focusChangeListener)
    }

    /**
     * Drops the current player and resume point, and setIntent makes the next initializePlayer
     * read the new intent's "Url" and start from the default position.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        releasePlayer()
        clearStartPosition()
        setIntent(intent)
    }

    /**
     * The player is released on every pause, so onResume or onStart must rebuild it.
     */
    public override fun onPause() {
        super.onPause()
        if (::playerView.isInitialized) {
            playerView.onPause()
        }

        releasePlayer()
    }

    /**
     * Builds only when onStart did not already leave a live player, so resuming after a pause
     * restores playback without duplicating it.
     */
    public override fun onResume() {
        super.onResume()
        if (player == null) {
            initializePlayer()
            if (::playerView.isInitialized) {
                playerView.onResume()
            }
        }
    }

    /**
     * The player's track parameters and position are copied into the fields first, then the same
     * four keys that onCreate reads back are written.
     */
    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        player?.let { trackSelectionParameters = it.trackSelectionParameters }
        updateStartPosition()
        bundle.putBundle(
            KEY_TRACK_SELECTION_PARAMETERS,
            trackSelectionParameters.toBundle()
        )
        bundle.putBoolean(KEY_AUTO_PLAY, startAutoPlay)
        bundle.putInt(KEY_ITEM_INDEX, startItemIndex)
        bundle.putLong(KEY_POSITION, startPosition)
    }

    /**
     * Builds, or re-prepares, the player every time the activity becomes visible.
     */
    public override fun onStart() {
        super.onStart()
        initializePlayer()
        if (::playerView.isInitialized) {
            playerView.onResume()
        }
    }

    /**
     * Releases here as well as in onPause; releasePlayer does nothing for the player when it is
     * already null.
     */
    public override fun onStop() {
        super.onStop()
        if (::playerView.isInitialized) {
            playerView.onPause()
        }

        releasePlayer()
    }

    // PlayerView.ControllerVisibilityListener implementation
    public override fun onVisibilityChanged(visibility: Int) {
            // The custom control overlay shows and hides together with the PlayerView controller,
            // using the same visibility value.
            PlayerControls.visibility = visibility
    }

    // Internal methods
    private fun releasePlayer() {
        // Saves track choices and the resume point before release so the next initializePlayer
        // restores them, then clears the field, the view's player and the items.
        player?.let {
            trackSelectionParameters = it.trackSelectionParameters
            updateStartPosition()
            it.release()
            player = null
            playerView.setPlayer(null)
            mediaItems = emptyList()
        }
        // The ad view group is cleared on every call, including when no player existed.
        playerView.adViewGroup!!.removeAllViews()

    }

    private fun updateStartPosition() {
        // Records the resume point only while a player exists; a negative content position is
        // clamped to 0.
        player?.let {
            startAutoPlay = it.playWhenReady
            startItemIndex = it.currentMediaItemIndex
            startPosition = max(0L, it.contentPosition)
        }
    }

    private fun clearStartPosition() {
        // Resets to a fresh start: autoplay on and INDEX_UNSET, so initializePlayer skips the
        // seek.
        startAutoPlay = true
        startItemIndex = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    // User controls
    fun updateButtonVisibility() {
        // The quality button is enabled only when the current tracks include a group whose type is
        // in TrackSelectionDialog.SUPPORTED_TRACK_TYPES; with no player or no tracks it is
        // disabled.
        val enabled = player?.currentTracks?.groups?.any { trackGroup ->
            TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(trackGroup.type)
        } ?: false
        QualityControl.isEnabled = enabled
    }

    /**
     * Each player built in initializePlayer gets its own instance, so the retry count starts at 0
     * for every new player.
     */
    private class PlayerEventListener(private val activity: ChannelPlayer) : Player.Listener {
        private var retryCount: Int = 0

        override fun onPlaybackStateChanged(playbackState: Int) {
            when {
                // For a live item the time display is hidden and the live animation shown; nothing
                // switches them back for non-live items.
                activity.player?.isCurrentMediaItemLive == true -> {
                    activity.findViewById<View>(R.id.exo_time).visibility = View.GONE
                    activity.findViewById<View>(R.id.live_animation).visibility = View.VISIBLE
                }
            }
            when (playbackState) {
                Player.STATE_BUFFERING -> activity.bufferProgressbar.visibility = View.VISIBLE
                Player.STATE_READY -> {
                    // On READY, the handled video track resolutions are gathered as "widthxheight"
                    // strings for the quality dialog.
                    val formatToString: (Format) -> String = {
                        "${it.width}x${it.height}"
                    }
                    // The set removes repeats from variants that differ only in bitrate. The width
                    // comparator also treats equal widths as equal, so one entry per width
                    // survives; for example 1920x1080, 1280x720, 1280x720 becomes ["1280x720",
                    // "1920x1080"].
                    val sortedFormats = mutableSetOf<String>().apply {
                        // The `!!` relies on the selector having mapped tracks by the time the
                        // player is READY.
                        val mappedTrackInfo = activity.defaultTrackSelector.currentMappedTrackInfo!!
                        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                            if (mappedTrackInfo.getTrackGroups(rendererIndex).length != 0) {
                                when (mappedTrackInfo.getRendererType(rendererIndex)) {
                                    C.TRACK_TYPE_VIDEO -> {
                                        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                                        when (mappedTrackInfo.getRendererType(rendererIndex)) {
                                            C.TRACK_TYPE_VIDEO -> {
                                                for (groupIndex in 0 until trackGroups.length) {
                                                    val track = trackGroups[groupIndex]
                                                    for (trackIndex in 0 until track.length) {
                                                        // Only formats the renderer fully handles are
                                                        // offered, so the list never contains a size the
                                                        // device cannot decode.
                                                        if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == C.FORMAT_HANDLED) {
                                                            add(formatToString(track.getFormat(trackIndex)))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> { }
                                }
                            }
                        }
                    }.toSortedSet(compareBy { it.substringBefore("x").toInt() }).toList()
                    activity.videoQualities = ArrayList(sortedFormats)
                    activity.bufferProgressbar.visibility = View.GONE
                    // Playing again ends a run of errors, so the next error starts a new count.
                    retryCount = 0
                }
                // On IDLE the spinner is shown and the player goes back to the default position
                // and is prepared again, so playback resumes on its own.
                Player.STATE_IDLE -> {
                    activity.bufferProgressbar.visibility = View.VISIBLE
                    activity.player!!.seekToDefaultPosition()
                    activity.player!!.prepare()
                }
                // On ENDED playback restarts from the default position; for a live stream that is
                // the live edge.
                Player.STATE_ENDED -> {
                    activity.player!!.seekToDefaultPosition()
                    activity.player!!.prepare()
                }
            }
            activity.updateButtonVisibility()
        }

        /**
         * Errors from being behind the live window jump back to the default position without
         * counting toward the retry limit.
         */
        override fun onPlayerError(e: PlaybackException) {
            when (e.errorCode) {
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    activity.player!!.seekToDefaultPosition()
                    activity.player!!.prepare()
                }
                else -> {
                    activity.bufferProgressbar.visibility = View.GONE
                    // Pre-increment means errors 1 to 4 in a row retry and the fifth gives up. The
                    // count lives in this listener, and a new listener comes with each new player.
                    if (++retryCount < 5) { // Give up on the fifth error
                        // Each retry starts again from the default position, and it only happens
                        // while the activity still holds a player.
                        if ( activity.player != null) {
                            activity.player!!.seekToDefaultPosition()
                            activity.player!!.prepare()
                        }
                    } else {
                        // After the fifth error in a row, the player is released right away and
                        // the activity finishes.
                        Toast.makeText(
                            activity,
                            "Live stream failed to play after multiple attempts. Please try again later.",
                            Toast.LENGTH_LONG
                        ).show()
                        activity.releasePlayer()
                        activity.finish()
                    }
                }
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            // The button state is refreshed on every call, even when the same Tracks object
            // arrives again.
            activity.updateButtonVisibility()
            if (tracks === activity.lastSeenTracks) {
                return
            }
            // A toast appears when video or audio tracks exist but none is supported; true lets
            // tracks that exceed device capabilities count as supported.
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.error_unsupported_video),
                    Toast.LENGTH_LONG
                ).show()
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.error_unsupported_audio),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Stores this Tracks object so an identical repeat returns early above.
            activity.lastSeenTracks = tracks
        }
    }



    /**
     * Bundle keys written in onSaveInstanceState and read in onCreate; only the track-parameters
     * key is visible outside the class.
     */
    companion object {
        const val KEY_TRACK_SELECTION_PARAMETERS = "track_selection_parameters"
        private const val KEY_AUTO_PLAY = "auto_play"
        private const val KEY_ITEM_INDEX = "item_index"
        private const val KEY_POSITION = "position"
    }
}
