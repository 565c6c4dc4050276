/*
 * Adapts one held object, stored in cache and described by classId, to many unrelated listener and
 * callback interfaces, so a single class can be passed to Material views, Firebase components,
 * Play services tasks and ad loaders. The constructors fill cache either from a passed object or
 * by building one from a Context: preferences, manifest metadata or a cache sized from available
 * memory. Each interface method casts cache to the type it needs and forwards the call. Only
 * onAdLoaded and the constructors branch on classId, so an instance must be handed only to callers
 * whose methods match its cache type, or the cast throws.
 */
package com.squareup.picasso

import android.animation.Animator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.cloudmessaging.zzm
import com.google.android.gms.internal.measurement.zzgx
import com.google.android.gms.measurement.internal.zzgo
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzou
import com.google.android.gms.measurement.internal.zzpp
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.internal.MaterialCheckable
import com.google.android.material.internal.ViewUtils
import com.google.android.material.resources.CancelableFontCallback
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.`CrashlyticsController$2`
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.display.`FirebaseInAppMessagingDisplay$4`
import com.google.firebase.inappmessaging.display.dagger.internal.DoubleCheck
import com.google.firebase.inappmessaging.display.internal.Logging
import com.google.firebase.inappmessaging.display.internal.RenewableTimer
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.CardBindingWrapper_Factory
import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterModule_ProvidesBannerMessageFactory
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2000.ScarAdapter
import com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener

import io.grpc.CallOptions
import io.grpc.`SynchronizationContext$1`
import io.grpc.internal.`RetriableStream$4`
import io.grpc.okhttp.internal.OptionalMethod
import io.reactivex.internal.operators.flowable.FlowableCreate

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Provider

// Each member works on the object held in [cache]; [classId] tells which kind of object that is.
class LruCache : zzpp, OnApplyWindowInsetsListener, ViewUtils.OnApplyWindowInsetsListener,
    ExtendedFloatingActionButton.Size, MaterialCheckable.OnCheckedChangeListener<Nothing>,
    CancelableFontCallback.ApplyFont, AnalyticsEventLogger, SuccessContinuation<Any?, Void?>,
    RenewableTimer.Callback, AnalyticsConnector.AnalyticsConnectorListener, IScarLoadListener,
    OnUserEarnedRewardListener {

    /**
     * Fixed at construction. The Context and Int constructors branch on it, as does onAdLoaded;
     * every other method ignores it.
     */
    @JvmField
    val classId: Int

    /**
     * The single target object. The (Int, Boolean) constructor leaves it null, so it must be
     * assigned before any forwarding method runs, or that method's cast fails.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Leaves cache null; only the id is stored.
     */
    constructor(classId: Int, flag: Boolean) {
        this.classId = classId
    }

    constructor(obj: Any?, classId: Int) {
        this.classId = classId
        this.cache = obj
    }

    /**
     * Always uses id 9 and keeps the group's overlay rather than the group itself.
     */
    constructor(group: ViewGroup) {
        classId = 9
        cache = group.overlay
    }

    /**
     * Id 23 builds app-id preferences, id 24 reads manifest metadata, and every other id builds a
     * cache sized from the process memory class.
     */
    constructor(context: Context, classId: Int) {
        this.classId = classId
        when (classId) {
            23 -> {
                val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                    "com.google.android.gms.appid", Context.MODE_PRIVATE
                )
                cache = sharedPreferences
                val contextNoBackup = ContextCompat.getNoBackupFilesDir(context)
                val noBackupFilesDir = File(contextNoBackup, "com.google.android.gms.appid-no-backup")
                // The marker lives in the no-backup directory, so it is missing after a restore
                // even when the preferences came back; a missing marker is treated as a restore.
                if (!noBackupFilesDir.exists()) {
                    try {
                        // createNewFile returns false when the file already exists, so the
                        // preferences are cleared at most once per marker creation.
                        if (noBackupFilesDir.createNewFile()) {
                            // The emptiness check and the clear each run under this instance's
                            // lock, matching any other code that synchronizes on the same object.
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    // commit writes synchronously, so the stored values are gone
                                    // before the constructor returns.
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Failing to create the marker is only logged at debug level; the
                        // preferences are kept and construction continues.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging",
                                "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            24 -> {
                val packageManager = context.packageManager
                // metaData is null when the manifest declares none; falling back to Bundle.EMPTY
                // lets getSessionEnabled return null instead of failing.
                cache = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                    ?: Bundle.EMPTY
            }
            else -> {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The large-heap manifest flag selects the larger per-app memory class.
                val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
                val memoryClass = if (largeHeap) am.largeMemoryClass else am.memoryClass
                // Target ~15% of the available heap.
                val maxSize = (memoryClass * 1048576L / 7L).toInt()
                cache = `LruCache$1`(maxSize)
            }
        }
    }

    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            // Id 25 keeps a map that is safe for concurrent access.
            25 -> cache = ConcurrentHashMap<Any, Any>()
            else -> {
                // Every other id gets a plain object as cache. It also constructs a main-looper
                // Handler, passing this instance into the callback object.
                cache = Any()
                Handler(Looper.getMainLooper(), zzm(this, 3))
            }
        }
    }

    /**
     * Makes later reflective reads and writes through this Field skip Java access checks.
     */
    constructor(field: Field) {
        classId = 11
        cache = field
        field.isAccessible = true
    }

    /**
     * Keeps the controller for then(), which reaches the enclosing CrashlyticsController through
     * it.
     */
    constructor(controller: `CrashlyticsController$2`, label: String?) {
        classId = 14
        cache = controller
    }

    /**
     * Recalculates layout only when setExpandedTypefaceInternal returns true, which avoids
     * relayout work when nothing changed.
     */
    override fun apply(typeface: Typeface) {
        val cache = this.cache as CollapsingTextHelper
        if (cache.setExpandedTypefaceInternal(typeface)) {
            cache.recalculate(false)
        }
    }

    /**
     * Assigns a set of providers, all built from the cached OptionalMethod, to a
     * CallOptions.Builder. The deadline, executor and customOptions fields must be set first,
     * because each later factory reads them back from the builder. DoubleCheck wraps every field
     * except customOptions.
     */
    fun build(): CallOptions.Builder {
        val cache = this.cache as OptionalMethod?
            ?: throw IllegalStateException(OptionalMethod::class.java.canonicalName + " must be set")
        val builder = CallOptions.Builder()
        builder.deadline = DoubleCheck.provider(InflaterModule_ProvidesBannerMessageFactory(cache, 1))
        val provider = DoubleCheck.provider(InflaterModule_ProvidesBannerMessageFactory(cache, 2))
        builder.executor = provider
        val factory = InflaterModule_ProvidesBannerMessageFactory(cache, 0)
        builder.customOptions = factory
        val deadline = builder.deadline as Provider<*>
        // The four remaining fields differ only in the selector passed to
        // CardBindingWrapper_Factory, which is 2, 3, 1 and 0 in that order.
        builder.streamTracerFactories = DoubleCheck.provider(CardBindingWrapper_Factory(deadline, provider, factory, 2))
        val deadline1 = builder.deadline as Provider<*>
        val executor = builder.executor as Provider<*>
        val customOptions = builder.customOptions as InflaterModule_ProvidesBannerMessageFactory
        builder.waitForReady = DoubleCheck.provider(CardBindingWrapper_Factory(deadline1, executor, customOptions, 3))
        val deadline2 = builder.deadline as Provider<*>
        val executor1 = builder.executor as Provider<*>
        val customOptions1 = builder.customOptions as InflaterModule_ProvidesBannerMessageFactory
        builder.maxInboundMessageSize =
            DoubleCheck.provider(CardBindingWrapper_Factory(deadline2, executor1, customOptions1, 1))
        val deadline3 = builder.deadline as Provider<*>
        val executor2 = builder.executor as Provider<*>
        val customOptions2 = builder.customOptions as InflaterModule_ProvidesBannerMessageFactory
        builder.maxOutboundMessageSize =
            DoubleCheck.provider(CardBindingWrapper_Factory(deadline3, executor2, customOptions2, 0))
        return builder
    }

    /**
     * Serializes obj to JSON text using the object encoders, value encoders, fallback encoder and
     * null-value setting of the cached JsonDataEncoderBuilder.
     */
    fun encode(obj: Any?): String {
        val writer = StringWriter()
        try {
            val cache = this.cache as JsonDataEncoderBuilder
            val context = JsonValueObjectEncoderContext(
                writer, cache.objectEncoders, cache.valueEncoders,
                cache.fallbackEncoder, cache.ignoreNullValues
            )
            context.add(obj)
            context.maybeUnNest()
            // Flushing pushes any buffered JSON into the StringWriter; without it the returned
            // string could be incomplete.
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // A StringWriter does not fail on write.
        }
        return writer.toString()
    }

    override fun getHeight(): Int {
        return (cache as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Always wraps content in both dimensions, whatever the button's state.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getPaddingEnd(): Int {
        return (cache as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (cache as ExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Returns null, not false, when the key is absent, so callers can tell an unset flag from a
     * disabled one.
     */
    fun getSessionEnabled(): Boolean? {
        val cache: BaseBundle = this.cache as Bundle
        return if (cache.containsKey("firebase_sessions_enabled"))
            cache.getBoolean("firebase_sessions_enabled") else null
    }

    /**
     * Measured width, minus the collapsed padding on both sides, plus the extended start and end
     * padding. For example, 200 - 2 * 16 + 20 + 20 = 208.
     */
    override fun getWidth(): Int {
        val cache = this.cache as ExtendedFloatingActionButton
        return cache.measuredWidth - cache.collapsedPadding * 2 + cache.extendedPaddingStart +
            cache.extendedPaddingEnd
    }

    /**
     * Forwards the bundle with origin clx and event name _ae.
     */
    override fun logEvent(bundle: Bundle) {
        (cache as AnalyticsConnector).logEvent("clx", bundle, "_ae")
    }

    /**
     * Stores the loaded rewarded ad in the adapter's _loadedAds map under its placement id. A
     * second load for the same placement replaces the first. Id 26 casts to the v2000 ad class, 27
     * to v2100, and any other id to v2300.
     */
    override fun onAdLoaded() {
        when (classId) {
            26 -> {
                val cache = this.cache as `SynchronizationContext$1`
                (cache.`this$0` as ScarAdapter)._loadedAds
                    .put((cache.`val$task` as ScarAdMetadata)._placementId, cache.`val$runnable` as ScarRewardedAd)
            }
            27 -> {
                val cache = this.cache as `SynchronizationContext$1`
                (cache.`this$0` as ScarAdapter)._loadedAds
                    .put(
                        (cache.`val$task` as ScarAdMetadata)._placementId,
                        cache.`val$runnable` as com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd
                    )
            }
            else -> {
                val cache = this.cache as `SynchronizationContext$1`
                (cache.`this$0` as ScarAdapter)._loadedAds
                    .put(
                        (cache.`val$task` as ScarAdMetadata)._placementId,
                        cache.`val$runnable` as com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
                    )
            }
        }
    }

    /**
     * Copies system window insets into the bar only for the sides it is configured to pad.
     */
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val cache = this.cache as BottomAppBar
        if (cache.paddingBottomSystemWindowInsets) {
            // The bottom inset is stored without change tracking, because a change to it does not
            // trigger repositioning here.
            cache.bottomInset = compat.systemWindowInsetBottom
        }
        var leftInsetChanged = false
        if (cache.paddingLeftSystemWindowInsets) {
            // Compares before storing, so the flag reflects a real change from the previous value.
            leftInsetChanged = cache.leftInset != compat.systemWindowInsetLeft
            cache.leftInset = compat.systemWindowInsetLeft
        }
        var rightInsetChanged = false
        if (cache.paddingRightSystemWindowInsets) {
            rightInsetChanged = cache.rightInset != compat.systemWindowInsetRight
            cache.rightInset = compat.systemWindowInsetRight
        }
        // Running menu and mode animations are cancelled before the cutout, fab and menu are
        // repositioned, so they do not keep running against the old layout.
        if (leftInsetChanged || rightInsetChanged) {
            val menuAnimator: Animator? = cache.menuAnimator
            menuAnimator?.cancel()
            val modeAnimator: Animator? = cache.modeAnimator
            modeAnimator?.cancel()
            cache.setCutoutStateAndTranslateFab()
            cache.setActionMenuViewPosition()
        }
        return compat
    }

    /**
     * Runs when the dismiss timer finishes. It reports an AUTO dismissal only while a message is
     * still set and callbacks exist. It then always removes the view and clears the message and
     * callbacks, so a repeated finish reports nothing.
     */
    override fun onFinish() {
        val cache = this.cache as `FirebaseInAppMessagingDisplay$4`
        val display: FirebaseInAppMessagingDisplay = cache.`this$0`
        if (display.inAppMessage != null) {
            val callbacks: FirebaseInAppMessagingDisplayCallbacks? = display.callbacks
            if (callbacks != null) {
                val type = FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.AUTO
                (callbacks as zzgx).messageDismissed(type)
            }
        }
        val activity: Activity = cache.`val$activity`
        val display1: FirebaseInAppMessagingDisplay = cache.`this$0`
        Logging.logd("Dismissing fiam")
        display1.removeDisplayedFiam(activity)
        display1.inAppMessage = null
        display1.callbacks = null
    }

    /**
     * Only message id 2 is handled. Its events string, which may be null, is emitted to the cached
     * emitter; all other ids are ignored.
     */
    override fun onMessageTriggered(id: Int, bundle: Bundle) {
        if (id == 2) {
            val events = bundle.getString("events")
            @Suppress("UNCHECKED_CAST")
            (cache as FlowableCreate.BaseEmitter<Any?>).onNext(events)
        }
    }

    /**
     * Forwards the reward to the listener's wrapper; the item's contents are not used.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (cache as ScarRewardedAdListener)._adListenerWrapper.onUserEarnedReward()
    }

    /**
     * Null settings give an already completed task, so the chain still succeeds but sends nothing.
     * Otherwise the returned task completes once both the _access$800 task and sendReports have
     * finished, and it fails if either fails.
     */
    override fun then(settings: Any?): Task<Void?> {
        val task: Task<Void?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult(null)
        } else {
            val controller: CrashlyticsController = (cache as `CrashlyticsController$2`).`this$0`
            task = Tasks.whenAll(
                CrashlyticsController.`_access$800`(controller),
                controller.reportingCoordinator.sendReports(controller.crashlyticsWorkers.common, null)
            )
        }
        return task
    }

    /**
     * Without an app id, the event name is reported with a fixed message through the measurement
     * object when it is present, and dropped when it is null. With an app id, appId, event and
     * bundle are wrapped in a RetriableStream$4 with selector 11 and passed to cache.zzl().zzb.
     */
    override fun zza(appId: String?, bundle: Bundle?, event: String?) {
        val empty = TextUtils.isEmpty(appId)
        val cache = this.cache as zzou
        if (empty) {
            val measurement: zzic? = cache.zzm
            if (measurement != null) {
                val zzk: zzgo = measurement.zzk
                zzic.zza(zzk)
                zzk.zzd.zza(event, "AppId not known when logging event")
                return
            }
        } else {
            cache.zzl().zzb(`RetriableStream$4`(this, appId, event, bundle, 11, false))
        }
    }

    /**
     * Keeps the insets only when the toolbar fits system windows, and requests layout only when
     * the kept value changes. The returned insets are always marked as consumed.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val cache = this.cache as CollapsingToolbarLayout
        val newInsets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(cache)) compat else null
        if (!ObjectsCompat.equals(cache.lastInsets, newInsets)) {
            cache.lastInsets = newInsets
            cache.requestLayout()
        }
        return compat.consumeSystemWindowInsets()
    }

    companion object {
        /**
         * One slot shared by all instances; it starts null.
         */
        @JvmField
        var snackbarManager: LruCache? = null
    }
}
