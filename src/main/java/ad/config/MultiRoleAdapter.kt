/*
 * A single class fills many callback, listener and factory roles: HTTP response handling, ad
 * playback, Glide asset loading, Play services connection and task callbacks, consent-source maps,
 * and window insets. The role depends on the object held in target. Each method casts target to
 * the type its role needs, so a method called on an instance built for another role throws
 * ClassCastException. The int constructor creates a default target for each id, and the EnumMap
 * constructor copies its argument under id 20. Only toString reads classId; every other method
 * relies on the caller having matched the role to the target.
 */
package ad.config

import android.app.Service
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dortatix.ptvsports.cricket.Sources.ActivitySources
import com.dortatix.ptvsports.cricket.Sources.SourcesUiRunnable
import com.dortatix.ptvsports.cricket.Sources.Adapter.SourcesAdapter
import com.dortatix.ptvsports.cricket.Sources.Ads.YANInStreamActivity
import com.dortatix.ptvsports.cricket.Sources.Sources
import com.androidnetworking.core.DefaultExecutorSupplier
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.zaaa
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.service.zai
import com.google.android.gms.common.internal.service.zap
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.measurement.internal.zzam
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzgq
import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zzhm
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzjj
import com.google.android.gms.measurement.internal.zzou
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener
import com.yandex.mobile.ads.video.playback.model.VideoAd
import io.grpc.`Attributes$Builder`
import r8.MatcherMatchResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.WeakHashMap

class MultiRoleAdapter : Callback, LevelPlayInterstitialAdListener, VideoAdPlaybackListener,
    ModelLoaderFactory<Uri?, InputStream?>,
    AssetUriLoader.AssetFetcherFactory<InputStream?>, RequestManagerTreeNode, zabz,
    RemoteCall<Any, Any?>, BaseGmsClient.BaseOnConnectionFailedListener,
    Continuation<Any?, Any?>, UserMessagingPlatform.OnConsentFormLoadFailureListener,
    zzdn, ConsentInformation.OnConsentInfoUpdateFailureListener, zzgu, OnApplyWindowInsetsListener,
    MaterialButton.OnPressedChangeListener, ChipGroup.OnCheckedStateChangeListener,
    ExtendedFloatingActionButton.Size {

    /**
     * Chooses the default target in the int constructor (1, 9, 11, 20 and 23 are special) and the
     * format in toString (10 and 20).
     */
    val classId: Int

    /**
     * The object every role method casts and acts on; nothing checks its type when it is assigned.
     */
    @JvmField
    var target: Any?

    constructor(classId: Int) : this(
        when (classId) {
            1 -> DefaultExecutorSupplier()
            9 -> ArrayDeque<Any?>(0)
            // The set is backed by a WeakHashMap, so an element disappears once nothing else holds
            // a strong reference to it.
            11 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            20 -> EnumMap<zzjj.zza, zzam>(zzjj.zza::class.java)
            23 -> null
            else -> AdapterInfoProvider()
        }, classId
    )

    /**
     * Copies the map so that later setConsent calls do not change the caller's map.
     */
    constructor(map: EnumMap<zzjj.zza, zzam>) : this(
        copyOf(
            map
        ), 20
    )

    constructor(target: Any?, classId: Int) {
        this.target = target
        this.classId = classId
    }

    /**
     * Builds a new map on every call; the cast throws ClassCastException unless target is an
     * AdapterInfoProvider.
     */
    fun getAdapterInfo(): HashMap<String, String> {
        val map = singletonMap("adapter_network_name", "ironsource")
        target as AdapterInfoProvider
        map["adapter_network_sdk_version"] = "8.5.0"
        map["adapter_version"] = "7.9.0.0"
        return map
    }

    /**
     * Runs on OkHttp's callback thread, so the failure variant (2) of SourcesUiRunnable is posted
     * to the UI thread instead of running here.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as ActivitySources).runOnUiThread(
            SourcesUiRunnable(
                target as ActivitySources,
                2
            )
        )
    }

    /**
     * Runs off the UI thread. An HTTP success status leads to parsing, and any other status posts
     * variant 2.
     */
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val responseBody = response.body
            // string() reads the whole body and closes it, so the body can be read only once.
            val responseBodyString = responseBody!!.string()
            try {
                val jsonObjectNew = JSONObject(responseBodyString)
                // The array is looked up under the activity's Name. A missing key or field throws
                // JSONException: entries added before that stay in the list and the failure action
                // (variant 2) is posted instead of the list.
                val jsonArr = jsonObjectNew.getJSONArray((target as ActivitySources).Name)
                for (i in 0 until jsonArr.length()) {
                    val jsonObject = jsonArr.getJSONObject(i)
                    var name = jsonObject.getString("ChannelName")
                    val url = jsonObject.getString("ChannelUrl")
                    // Browser defaults to "1" when it is missing; the other three fields are
                    // required and throw JSONException when absent.
                    val webView = jsonObject.optString("Browser", "1")
                    val logo = jsonObject.getString("ImageUrl")
                    // Position text for this entry; the third of five entries gives "3 / 5".
                    val s = (i + 1).toString() + " / " + jsonArr.length()
                    // Only the name "Source", with or without a trailing space, gets the position
                    // suffix: "Source" becomes "Source 3 / 5".
                    if (name == "Source" || name == "Source ") {
                        name = "$name $s"
                    }
                    val sources = Sources(name, logo, url, webView)
                    // Adds to the shared static list; this method never clears it, so entries from
                    // repeated responses build up.
                    ActivitySources.sourcesList.add(sources)
                }
                (target as ActivitySources).runOnUiThread(
                    SourcesUiRunnable(
                        target as ActivitySources,
                        1
                    )
                )
            } catch (e: JSONException) {
                val activity = target as ActivitySources
                activity.runOnUiThread(SourcesUiRunnable(activity, 2))
            }
        } else {
            // Closes the unsuccessful response, since its body is never read.
            response.close()
            (target as ActivitySources).runOnUiThread(
                SourcesUiRunnable(
                    target as ActivitySources,
                    2
                )
            )
        }
    }

    /**
     * Shows the shared interstitial as soon as it loads, in the adapter's activity; a null
     * SourcesAdapter.interstitialAd throws NullPointerException.
     */
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        SourcesAdapter.interstitialAd!!.showAd((target as SourcesAdapter).activity)
    }

    /**
     * Only after the ad closes are item clicks turned back on and the stored intent started, so
     * navigation waits until the ad is dismissed.
     */
    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        super<LevelPlayInterstitialAdListener>.onAdClosed(adInfo)
        val sourcesAdapter = target as SourcesAdapter
        sourcesAdapter.itemClickable = true
        sourcesAdapter.activity.startActivity(sourcesAdapter.intent)
    }

    override fun onAdStarted(ad: VideoAd) {
        (target as YANInStreamActivity).Loading.visibility = View.GONE
    }

    override fun onAdStopped(ad: VideoAd) {
    }

    override fun onAdResumed(ad: VideoAd) {
    }

    override fun onAdPaused(ad: VideoAd) {
    }

    override fun onAdPrepared(ad: VideoAd) {
    }

    /**
     * Skipping, an error (312) and completion (345) all finish the activity.
     */
    override fun onAdSkipped(ad: VideoAd) {
        (target as YANInStreamActivity).finishActivity()
    }

    override fun onAdError(videoAd: VideoAd) {
        (target as YANInStreamActivity).finishActivity()
    }

    override fun onAdLoadFailed(adError: LevelPlayAdError) {
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
    }

    /**
     * Clears the parser and returns it to the pool.
     *
     * @param parser the parser to reuse
     */
    @Synchronized
    fun release(parser: GifHeaderParser) {
        // Clears the data and header before the parser goes back in the pool; @Synchronized
        // serializes releases on this instance.
        parser.rawData = null
        parser.header = null
        (target as ArrayDeque<GifHeaderParser>).offer(parser)
    }

    /**
     * Needs an AssetManager in target; it passes this instance as the fetcher factory, so
     * buildFetcher creates each fetcher.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri?, InputStream?> {
        return AssetUriLoader(this.target as AssetManager?, this)
    }

    override fun buildFetcher(
        assetManager: AssetManager?,
        assetPath: String?
    ): DataFetcher<InputStream?> {
        return StreamAssetPathFetcher(assetManager, assetPath)
    }

    override fun onAdCompleted(ad: VideoAd) {
        (target as YANInStreamActivity).finishActivity()
    }

    override fun onImpression(ad: VideoAd) {
    }

    override fun onAdClicked(ad: VideoAd) {
    }

    override fun onVolumeChanged(ad: VideoAd, volume: Float) {
    }

    /**
     * Both width and height report the collapsed size, so the button's size is square.
     */
    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            (target as ExtendedFloatingActionButton).collapsedSize,
            (target as ExtendedFloatingActionButton).collapsedSize
        )
    }

    /**
     * Start and end padding are the same collapsed padding value.
     */
    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getWidth(): Int {
        return (target as ExtendedFloatingActionButton).collapsedSize
    }

    override fun onPressedChanged(button: MaterialButton, isPressed: Boolean) {
    }

    override fun onCheckedChanged(chipGroup: ChipGroup, list: MutableList<Int?>) {
    }

    /**
     * Returns target as it is, with no cast.
     */
    override fun zza_3(): Any? {
        return this.target
    }

    /**
     * Id 10 adds the fragment; id 20 encodes the map; every other id uses Object.toString.
     */
    override fun toString(): String {
        if (classId == 10) {
            return super.toString() + "{fragment=" + (this.target as SupportRequestManagerFragment?).toString() + "}"
        } else if (classId != 20) {
            return super.toString()
        } else {
            // After the leading "1", one zzam.zza code is appended for each zzjj.zza value in enum
            // order; a missing key is encoded as UNSET, so every type still adds its code.
            val stringBuilder = StringBuilder("1")
            val types = zzjj.zza.values()
            for (type in types) {
                stringBuilder.append(
                    zzam.zza(
                        ((this.target as EnumMap<zzjj.zza, zzam>).get(
                            type
                        ) ?: zzam.UNSET)
                    )
                )
            }
            return stringBuilder.toString()
        }
    }

    fun getMeasurementLogger(): zzgo {
        val logger = zzic.zza(this.target as Service?, null, null).zzk
        zzic.zza(logger)
        return logger
    }

    fun logWithLevel(
        message: String,
        args: List<Any?>,
        cloneMode: Boolean,
        logLevel: Int,
        secondaryMode: Boolean
    ) {
        // logLevel is a 1-based index into zzht.zza_2, so 0 or a value past the array's end throws
        // ArrayIndexOutOfBoundsException. The mapped value picks the logger: 1 gives zzk, 4 gives
        // zzl, unlisted values give zzj, and 2 or 3 depend on the two flags.
        val logger: zzgq = when (zzht.zza_2[logLevel - 1]) {
            1 -> (this.target as zzhm).zzj().zzk
            2 -> {
                val log = (this.target as zzhm).zzj()
                // cloneMode wins and secondaryMode is checked only when cloneMode is false; a
                // mapped value of 2 with (false, true) picks zzd.
                if (cloneMode) {
                    log.zze
                } else {
                    if (secondaryMode) log.zzd else log.zzf
                }
            }

            3 -> {
                val log = (this.target as zzhm).zzj()
                if (cloneMode) {
                    log.zzh
                } else {
                    if (secondaryMode) log.zzg else log.zzi
                }
            }

            4 -> (this.target as zzhm).zzj().zzl
            else -> (this.target as zzhm).zzj().zzj
        }
        // Passes on up to three args. With one arg the arg comes before the message; with four or
        // more only the message is logged.
        val size: Int = args.size
        if (size == 0) {
            logger.zza(message)
        } else if (size == 1) {
            logger.zza(args[0], message)
        } else if (size == 2) {
            logger.zza(message, args[0], args[1])
        } else if (size != 3) {
            logger.zza(message)
        } else {
            logger.zza(message, args[0], args[1], args[2])
        }
    }

    fun setConsentFromCode(type: zzjj.zza, csCode: Int) {
        // Several codes share a result: -20 and 0 both give API, and any unlisted code such as 10
        // gives UNSET. The put replaces any earlier value for that type.
        val source: zzam = when (csCode) {
            -30 -> zzam.TCF
            -20, 0 -> zzam.API
            -10 -> zzam.MANIFEST
            30 -> zzam.INITIALIZATION
            else -> zzam.UNSET
        }
        (this.target as EnumMap<zzjj.zza, zzam>).put(type, source)
    }

    /**
     * Replaces any source already stored for the type.
     */
    fun setConsent(type: zzjj.zza, consent: zzam) {
        (this.target as EnumMap<zzjj.zza, zzam>).put(type, consent)
    }

    /**
     * Passes every argument to the zzou target unchanged.
     */
    override fun zza(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as zzou).zza(name, status, error, body, headers)
    }

    /**
     * Stores the result in zaj and calls zaaa.zap while holding zam; unlocking in finally frees
     * the lock even if zap throws.
     */
    override fun zaa(connectionResult: ConnectionResult) {
        val apiClient = target as zaaa
        apiClient.zam.lock()
        try {
            apiClient.zaj = connectionResult
            zaaa.zap(apiClient)
        } finally {
            apiClient.zam.unlock()
        }
    }

    /**
     * Successful and cancelled tasks are returned unchanged; only an ApiException failure with a
     * listed status code is replaced.
     */
    override fun then(task: Task<Any?>): Any? {
        var result: Task<*> = task
        if (!task.isSuccessful && !task.isCanceled()) {
            val exception: Exception? = task.exception
            if (exception is ApiException) {
                val statusCode: Int = exception.getStatusCode()
                // Codes 43001 to 43003 and 17 fall back to the appSetIdInfo task from the target's
                // newdata; 43000 and 15 become failed tasks that ask the user to retry; any other
                // code keeps the original failed task.
                if ((statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17)) {
                    result = (((this.target as `Attributes$Builder`).newdata) as MatcherMatchResult).appSetIdInfo
                } else if (statusCode == 43000) {
                    result =
                        Tasks.forException<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                } else if (statusCode == 15) {
                    result =
                        Tasks.forException<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                }
            }
        }
        return result
    }

    /**
     * Merges the bundle into an existing zai, or stores it if zai is empty; a null bundle leaves
     * an existing one as it is. Either way zaj is set to success before zap runs.
     */
    override fun zab(bundle: Bundle?) {
        val apiClient = target as zaaa
        apiClient.zam.lock()
        try {
            val current = apiClient.zai
            if (current == null) {
                apiClient.zai = bundle
            } else if (bundle != null) {
                current.putAll(bundle)
            }
            apiClient.zaj = ConnectionResult.RESULT_SUCCESS
            zaaa.zap(apiClient)
        } finally {
            apiClient.zam.unlock()
        }
    }

    /**
     * When zal is false and zak holds a successful result, sets zal, calls
     * zae.onConnectionSuspended(cause) and returns early, with the lock still released in finally.
     * In every other case it clears zal and passes cause to zaaa.zan.
     */
    override fun zac(cause: Int) {
        val apiClient = target as zaaa
        apiClient.zam.lock()
        try {
            if (!apiClient.zal) {
                val result = apiClient.zak
                if (result != null && result.isSuccess) {
                    apiClient.zal = true
                    apiClient.zae.onConnectionSuspended(cause)
                    return
                }
            }
            apiClient.zal = false
            zaaa.zan(apiClient, cause)
        } finally {
            apiClient.zam.unlock()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (target as OnConnectionFailedListener).onConnectionFailed(connectionResult)
    }

    /**
     * A failure to load the form reaches the target as a dismissal carrying the error, so one
     * listener handles both outcomes.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        (target as ConsentForm.OnConsentFormDismissedListener).onConsentFormDismissed(
            formError
        )
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val consentInfo: zzj = (target as zzj)
        // Writes zzg while holding the zze monitor, so code that synchronizes on the same object
        // sees the change.
        synchronized(consentInfo.zze) { consentInfo.zzg = false }
    }

    /**
     * Writes the interface token, then a presence flag of 0 or 1, then TelemetryData if it is
     * present, and sends transaction 1 one-way (flag 1) with no reply parcel. If transact throws,
     * the parcel is still recycled but the task is never completed.
     */
    override fun accept(client: Any, taskCompletionSource: TaskCompletionSource<Any?>) {
        val baseGmsClient: BaseGmsClient<*>? = client as zap?
        val service: zai = (baseGmsClient!!.getService() as zai?)!!
        val obtain: Parcel = Parcel.obtain()
        obtain.writeInterfaceToken(service.zab)
        val telemetryData: TelemetryData? = this.target as TelemetryData?
        if (telemetryData == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            telemetryData.writeToParcel(obtain, 0)
        }
        try {
            service.zaa.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        taskCompletionSource.setResult(null)
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val appBarLayout: AppBarLayout = target as AppBarLayout
        // Only keep the insets when the layout fits system windows
        val newInsets: WindowInsetsCompat? =
            if (ViewCompat.getFitsSystemWindows(appBarLayout)) windowInsetsCompat else null
        // The layout is updated and redrawn only when the kept insets change, which avoids a
        // layout request on every dispatch. Drawing is enabled only with a status-bar foreground
        // and a positive top inset, and the insets are returned unconsumed.
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return windowInsetsCompat
    }


    companion object {
        @JvmField
        @Volatile
        var sInstance: MultiRoleAdapter? = null

        @JvmStatic
        fun getInstance(): MultiRoleAdapter? {
            // Double-checked locking: @Volatile makes sure other threads see a fully built id-1
            // instance, and the inner check stops two threads from both creating one.
            if (MultiRoleAdapter.sInstance == null) {
                synchronized(MultiRoleAdapter::class.java) {
                    if (MultiRoleAdapter.sInstance == null) {
                        MultiRoleAdapter.sInstance = MultiRoleAdapter(1)
                    }
                }
            }
            return MultiRoleAdapter.sInstance
        }

        /**
         * A new map with the same entries; the enum values inside it are shared.
         */
        private fun copyOf(map: EnumMap<zzjj.zza, zzam>): EnumMap<zzjj.zza, zzam> {
            val enumMap = EnumMap<zzjj.zza, zzam>(zzjj.zza::class.java)
            enumMap.putAll(map)
            return enumMap
        }
    }


}
