/*
 * Holds two untyped slots, json and root, and reads them as whatever types the invoked method
 * expects, so each method only works on an instance built for it; any other pairing fails with a
 * ClassCastException. The constructor used and `$r8$classId` decide what the slots hold, and
 * onSuccess, onSubscribe, onError and toString also branch on `$r8$classId`. The behaviours cover
 * keyset checks and primitive building, scheduling transport events, Glide fetch and encode
 * callbacks, and forwarding RxJava observer signals. They also cover button sizing, a two-level
 * serializer cache, a stack-based JSON object writer, header lists, marker files and response
 * status helpers.
 */
package com.grack.nanojson

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DataCacheKey
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.SourceGenerator
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.github.kiulian.downloader.downloader.response.`ResponseImpl$1`
import com.google.android.datatransport.AutoValue_Event
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportFactoryImpl
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.cloudmessaging.zze
import com.google.android.gms.cloudmessaging.zzx
import com.google.android.gms.common.R
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.internal.ads.zzvj
import com.google.android.gms.internal.atv_ads_framework.zzac
import com.google.android.gms.internal.consent_sdk.zzbu
import com.google.android.gms.internal.consent_sdk.zzbw
import com.google.android.gms.internal.consent_sdk.zzcr
import com.google.android.gms.internal.consent_sdk.zzcs
import com.google.android.gms.internal.consent_sdk.zzdm
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.measurement.zzad
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzar
import com.google.android.gms.internal.measurement.zzbm
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzn
import com.google.android.gms.internal.pal.zzadi
import com.google.android.gms.internal.pal.zzcv
import com.google.android.gms.internal.pal.zzjy
import com.google.android.gms.internal.pal.zzjz
import com.google.android.gms.internal.pal.zzki
import com.google.android.gms.internal.pal.zzkv
import com.google.android.gms.internal.pal.zzlc
import com.google.android.gms.internal.pal.zzlf
import com.google.android.gms.internal.pal.zznz
import com.google.android.gms.internal.pal.zzpa
import com.google.android.gms.internal.pal.zzrb
import com.google.android.gms.internal.pal.zzvn
import com.google.android.gms.internal.pal.zzwa
import com.google.android.gms.internal.pal.zzwb
import com.google.android.gms.internal.pal.zzwf
import com.google.android.gms.internal.pal.zzwg
import com.google.android.gms.measurement.internal.zznx
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.firebase.messaging.GmsRpc
import com.squareup.picasso.LruCache
import io.grpc.`Attributes$Builder`
import io.grpc.CallOptions.Builder as CallOptionsBuilder
import io.grpc.Status
import io.grpc.okhttp.internal.Headers.Builder as HeadersBuilder
import io.grpc.okhttp.internal.OptionalMethod
import io.valnetra.Link
import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.maybe.MaybeOnErrorNext
import io.reactivex.internal.operators.single.SingleDoOnError
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Locale
import java.util.Stack
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import r8.ExceptionsKt
import kotlin.jvm.functions.Function2
import r8.MathKt
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.KTypeWrapper
import kotlinx.serialization.internal.ParametrizedCacheEntry
import kotlinx.serialization.internal.ParametrizedSerializerCache

class JsonBuilder : DataFetcher.DataCallback<Any>, ResourceEncoder<BitmapDrawable>, Continuation<Bundle, Task<Bundle>>, zzdn, zzbm,
    ExtendedFloatingActionButton.Size, StackTraceTrimmingStrategy, MaybeObserver<Any>, SingleObserver<Any>,
    ParametrizedSerializerCache<Any?> {

    /**
     * Set once by every constructor and never changed. onSuccess, onSubscribe and onError treat 27
     * as the Maybe case and every other value as the Single case; toString gives the keyset
     * description only for 16.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * First slot, whose type depends on the constructor. Examples: a Stack for the JSON writer
     * methods, a keyset for id 16, a TransportFactoryImpl for id 1, Resources for id 10, a
     * strategy array for id 22, a Status for id 24, a factory function for id 29.
     */
    @JvmField
    var json: Any? = null

    /**
     * Second slot. Examples: a package name for id 10, a Context for id 1, a Link fallback for id
     * 22, a ConcurrentHashMap cache for id 29. data() and ok() also write exceptions into it, and
     * ok() treats any non-null value as a recorded failure.
     */
    @JvmField
    var root: Any? = null

    /**
     * Stores both slots exactly as given, for roles whose methods bring their own casts, such as
     * the Glide callbacks and the Rx observers.
     */
    constructor(classId: Int, json: Any?, root: Any?) {
        this.`$r8$classId` = classId
        this.json = json
        this.root = root
    }

    /**
     * Sets only the id, so json and root stay null until a caller assigns them.
     */
    constructor(classId: Int, flag: Boolean) {
        this.`$r8$classId` = classId
    }

    /**
     * Same result as the three-argument constructor, with the slot arguments in the opposite
     * order.
     */
    constructor(root: Any?, json: Any?, flag: Boolean, classId: Int) {
        this.`$r8$classId` = classId
        this.root = root
        this.json = json
    }

    /**
     * Preallocates a pair of containers by id. 13 gives two TreeMaps, which zza(zzvj,
     * OptionalMethod) reads as sorted maps. 15 gives two lists and 26 two AtomicLongs. Any other
     * id gets an AtomicReference in json and an ArrayMap in root.
     */
    constructor(classId: Int) {
        this.`$r8$classId` = classId
        when (classId) {
            13 -> {
                // TreeMap
                json = TreeMap<Any, Any>()
                root = TreeMap<Any, Any>()
            }

            15 -> {
                // ArrayList
                json = ArrayList<Any>()
                root = ArrayList<Any>()
                ArrayList<Any>()
            }

            26 -> {
                // AtomicLong
                json = AtomicLong()
                root = AtomicLong()
            }

            else -> {
                json = AtomicReference<Any>()
                root = ArrayMap<Any, Any>()
            }
        }
    }

    /**
     * The context is checked before use. The package name is resolved from a known Play services
     * string resource, so getString later searches that package rather than the caller's.
     */
    constructor(context: Context) {
        this.`$r8$classId` = 10
        zzah.checkNotNull(context)
        val resources = context.resources
        json = resources
        root = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * zzb reads root as the Context and zzd reads json as the factory; zza(Context) is the usual
     * caller.
     */
    constructor(context: Context, factory: TransportFactoryImpl) {
        this.`$r8$classId` = 1
        this.root = context
        this.json = factory
    }

    /**
     * root starts as zzrb.zza, and zzc hands root to the set builder as its zzf value.
     */
    constructor(keyset: zzwb) {
        this.`$r8$classId` = 16
        this.json = keyset
        this.root = zzrb.zza
    }

    constructor(value: zznx) {
        this.`$r8$classId` = 18
        this.root = value
    }

    /**
     * getTrimmedStackTrace uses the Link in root as a last pass when the strategies leave a trace
     * longer than 1024 elements.
     */
    constructor(array: Array<StackTraceTrimmingStrategy>) {
        this.`$r8$classId` = 22
        this.json = array
        this.root = Link(14)
    }

    /**
     * Rejects a null status before either slot is written, with a NullPointerException whose
     * message is "status".
     */
    constructor(status: Status?, obj: Any?) {
        this.`$r8$classId` = 24
        if (status == null) {
            throw NullPointerException("status")
        }
        this.json = status
        this.root = obj
    }

    /**
     * get() invokes the function on a cache miss; root holds the outer cache, keyed by Java class.
     */
    constructor(function2: Function2<*, *, *>) {
        this.`$r8$classId` = 29
        this.json = function2
        this.root = ConcurrentHashMap<Any, Any>()
    }

    companion object {
        /**
         * Lazily filled by zza(Context) under the class lock; null until the first call.
         */
        @JvmField
        var zza: JsonBuilder? = null

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun zzb(handle: zzjz): JsonBuilder {
            try {
                val keyset = handle.zzb()
                for (key in keyset.zzg() as Iterable<zzwa>) {
                    if (key.zzc().zzc() == zzvn.UNKNOWN_KEYMATERIAL || key.zzc().zzc() == zzvn.SYMMETRIC
                        || key.zzc().zzc() == zzvn.ASYMMETRIC_PRIVATE
                    ) {
                        throw GeneralSecurityException(
                            "keyset contains key material of type " + key.zzc().zzc().name +
                                " for type url " + key.zzc().zzg()
                        )
                    }
                }
                if (keyset.zza() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                return JsonBuilder(keyset)
            } catch (e: zzadi) {
                throw GeneralSecurityException("invalid keyset")
            }
        }

        @JvmStatic
        fun zza(context: Context): JsonBuilder {
            // The lock makes concurrent first callers share one runtime initialisation and one
            // instance. The cached instance keeps the application context, not the context the
            // caller passed.
            synchronized(JsonBuilder::class.java) {
                if (zza == null) {
                    TransportRuntime.initialize(context.applicationContext)
                    val instance = TransportRuntime.getInstance()
                    zza = JsonBuilder(
                        context.applicationContext,
                        instance.newFactory(CCTDestination.INSTANCE) as TransportFactoryImpl
                    )
                }
                return zza!!
            }
        }
    }

    /**
     * Calls zza() on the zzvj held in json to get a copy, sets the entry named by the root string
     * on that copy to value, and returns the copy.
     */
    override fun zza(value: zzaq): zzvj {
        val copy = (json as zzvj).zza()
        copy.zza(root as String, value)
        return copy
    }

    @Throws(GeneralSecurityException::class)
    fun zzc(): Any? {
        val wrapper = zzlf.zzf.get(zzjy::class.java) as zzlc?
        val primitiveClass: Class<*>? = if (wrapper == null) {
            null
        } else {
            wrapper.zza()
        }
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + zzjy::class.java.name)
        }

        val json = this.json as zzwb
        val primaryKeyId = json.zzc()
        val iterator = json.zzg().iterator()
        // Lets a keyset with no primary key pass only when every counted key has ASYMMETRIC_PUBLIC
        // material. Example: two public keys, neither with the primary id, are accepted; add one
        // SYMMETRIC key and the check at the end fails.
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        while (iterator.hasNext()) {
            val key = iterator.next() as zzwa
            if (key.zzi() == 3) {
                if (!key.zzh()) {
                    throw GeneralSecurityException(String.format("key %d has no key data", key.zza()))
                }
                if (key.zzj() == 2) {
                    throw GeneralSecurityException(String.format("key %d has unknown prefix", key.zza()))
                }
                if (key.zzi() == 2) {
                    throw GeneralSecurityException(String.format("key %d has unknown status", key.zza()))
                }
                // A second counted key carrying the primary id throws, so at most one primary is
                // accepted.
                if (key.zza() == primaryKeyId) {
                    if (hasPrimary) {
                        throw GeneralSecurityException("keyset contains multiple primary keys")
                    }
                    hasPrimary = true
                }
                allPublic = allPublic && key.zzc().zzc() == zzvn.ASYMMETRIC_PUBLIC
                enabledCount++
            }
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }

        val setBuilder = zzcv()
        setBuilder.zzc = ConcurrentHashMap<Any, Any>()
        setBuilder.zzb = primitiveClass
        setBuilder.zzf = zzrb.zza
        // The builder's zzc map is non-null only until the set is built; a null map here means it
        // was already built.
        if (setBuilder.zzc == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        setBuilder.zzf = root as zzrb
        for (key in json.zzg() as Iterable<zzwa>) {
            if (key.zzi() == 3) {
                val keyData = key.zzc()
                val typeUrl = keyData.zzg()
                val keyValue = keyData.zzf()
                // Each key's type url selects the builder for primitiveClass. The key value is
                // parsed, validated with zze and converted by zzk. A Void target class is rejected
                // before conversion.
                val builder = (zzlf.zzb.get() as zzki).zza(primitiveClass, typeUrl) as `Attributes$Builder`
                val base = builder.base as zzpa
                val primitive: Any?
                try {
                    val keyProto = base.zzc(keyValue)
                    val voidClass = Void::class.java
                    val newdata = builder.newdata as Class<*>
                    if (voidClass.equals(newdata)) {
                        throw GeneralSecurityException("Cannot create a primitive for Void")
                    }
                    val base1 = builder.base as zzpa
                    base1.zze(keyProto)
                    primitive = base1.zzk(keyProto, newdata)
                } catch (e: zzadi) {
                    throw GeneralSecurityException(
                        "Failures parsing proto of type " + (base.zza as Class<*>).name, e
                    )
                }
                // Only the key whose id equals the keyset's primary id is added with the true
                // flag; every other counted key is added with false.
                if (key.zza() == json.zzc()) {
                    setBuilder.zze(primitive, key, true)
                    continue
                }
                setBuilder.zze(primitive, key, false)
            }
        }

        // Nulling zzc after the set is created makes any later build attempt fail with "build
        // cannot be called twice".
        val entries = setBuilder.zzc as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val inputClass = setBuilder.zzb as Class<*>
        val primitives = zznz(entries, setBuilder.zze as zzkv?, setBuilder.zzf as zzrb, inputClass)
        setBuilder.zzc = null
        val wrapper2 = zzlf.zzf.get(zzjy::class.java) as zzlc?
            ?: throw GeneralSecurityException("No wrapper found for " + inputClass.name)
        if (!wrapper2.zza().equals(inputClass)) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected " + wrapper2.zza().toString() + ", got " + inputClass.toString()
            )
        }
        return wrapper2.zzc(primitives)
    }

    /**
     * Sends the payload as a proto-encoded event at default priority on the "TV_ADS_LIB"
     * transport. The schedule callback does nothing, so scheduling failures are not seen here.
     * Needs json to be a TransportFactoryImpl, as set by the (Context, TransportFactoryImpl)
     * constructor.
     */
    fun zzd(payload: zzac) {
        val encoding = Encoding("proto")
        val transformer = com.google.android.gms.internal.atv_ads_framework.zze.zza
        (json as TransportFactoryImpl).getTransport("TV_ADS_LIB", encoding, transformer)
            .schedule(AutoValue_Event(payload, Priority.DEFAULT, null), TransportScheduleCallback { })
    }

    /**
     * Builds a zzac from the Context in root, calls zzm on the builder, sets value, builds, and
     * hands the result to zzd for sending.
     */
    fun zzb(value: com.google.android.gms.internal.atv_ads_framework.zzn) {
        val builder = ExceptionsKt.zzb(root as Context)
        builder.zzm()
        zzac.zzf(builder.zza as zzac, value)
        zzd(builder.zzi() as zzac)
    }

    /**
     * Combines the value supplied by json, the shared handler from zzcr (passed to zzcs.zza first)
     * and the zzb() result of the GmsRpc in root into one zzbu.
     */
    override fun zza_3(): Any {
        val providedValue = (json as zzdm).zza_3() as zzbw
        val handler: Handler = zzcr.zza
        zzcs.zza(handler)
        val rpcValue = (root as GmsRpc).zzb()
        return zzbu(providedValue, handler, rpcValue)
    }

    /**
     * Runs every entry of the json TreeMap in ascending key order, each with the same zzn
     * argument. It clones method.methodName before each run. If the outcome code is 2, or is -1
     * because the result was not a zzai, the saved name is put back; any other code keeps what the
     * run changed. The root entries then run with no restore step.
     */
    fun zza(scope: zzvj, method: OptionalMethod) {
        val argument = zzn(method)
        val json = this.json as TreeMap<Int, Any?>
        for (integer in json.keys) {
            val saved = (method.methodName as zzad).clone() as zzad
            val outcome = (json[integer] as zzar).zza(scope, Collections.singletonList(argument))
            val code = if (outcome is zzai) {
                zzg.zzb(outcome.zza.toDouble())
            } else {
                -1
            }
            if (code != 2 && code != -1) {
                continue
            }
            method.methodName = saved
        }
        val root = this.root as TreeMap<Int, Any?>
        for (integer in root.keys) {
            val outcome = (root[integer] as zzar).zza(scope, Collections.singletonList(argument))
            if (outcome is zzai) {
                zzg.zzb(outcome.zza.toDouble())
            }
        }
    }

    /**
     * Traces of 1024 elements or fewer are returned unchanged. Otherwise only the first strategy
     * in json runs, on the input trace, and the Link in root trims whatever is still above 1024.
     * Example: 3000 elements trimmed to 1500 by the strategy are passed to the Link; trimmed to
     * 900, they are returned as they are.
     */
    override fun getTrimmedStackTrace(inputStackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (inputStackTrace.size <= 1024) {
            return inputStackTrace
        }
        val strategies = this.json as Array<StackTraceTrimmingStrategy>
        var stackTraceElementArray = inputStackTrace
        for (i in 0..0) {
            val strategy = strategies[i]
            if (stackTraceElementArray.size <= 1024) {
                break
            }
            stackTraceElementArray = strategy.getTrimmedStackTrace(inputStackTrace)
        }

        return if (stackTraceElementArray.size > 1024) {
            (this.root as Link).getTrimmedStackTrace(stackTraceElementArray)
        } else
            stackTraceElementArray
    }

    /**
     * With id 27 the value goes straight to the downstream Maybe observer. Otherwise it is first
     * passed to the consumer in the onError field of the SingleDoOnError in root. If that consumer
     * throws, fatal errors are rethrown, other errors go to the downstream onError, and onSuccess
     * is skipped.
     */
    override fun onSuccess(t: Any) {
        when (this.`$r8$classId`) {
            27 -> {
                (this.json as MaybeObserver<Any>).onSuccess(t)
                return
            }

            else -> {
                val singleObserver = this.json as SingleObserver<Any>
                try {
                    ((this.root as SingleDoOnError<*>).onError as Consumer<Any>).accept(t)
                } catch (e: Throwable) {
                    MathKt.throwIfFatal(e)
                    singleObserver.onError(e)
                    return
                }
                singleObserver.onSuccess(t)
                return
            }
        }
    }

    /**
     * Reports the failure only when the generator's current loadData is this exact LoadData,
     * compared by identity, so callbacks from a load it has since replaced are dropped.
     */
    override fun onLoadFailed(exception: Exception) {
        val sourceGenerator = root as SourceGenerator
        val loadData = json as ModelLoader.LoadData<*>
        val currentLoadData = sourceGenerator.loadData
        if (currentLoadData != null && currentLoadData === loadData) {
            val originalKey: DataCacheKey = sourceGenerator.originalKey
            val fetcher: DataFetcher<*> = loadData.fetcher
            val dataSource: DataSource = fetcher.dataSource
            sourceGenerator.cb.onDataFetcherFailed(originalKey, exception, fetcher, dataSource)
        }
    }

    /**
     * With id 27 the disposable is set once on the observer held in root; otherwise it is
     * forwarded to the Single observer in json.
     */
    override fun onSubscribe(d: Disposable) {
        when (`$r8$classId`) {
            27 -> {
                DisposableHelper.setOnce(root as MaybeOnErrorNext.OnErrorNextMaybeObserver<*>, d)
            }
            else -> {
                (json as SingleObserver<Any>).onSubscribe(d)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (`$r8$classId`) {
            27 -> {
                (json as MaybeObserver<*>).onError(e)
            }
            else -> {
                (json as SingleObserver<*>).onError(e)
            }
        }
    }

    /**
     * Always reads json as a MaybeObserver, so it suits only instances whose json holds one, as in
     * the id 27 case.
     */
    override fun onComplete() {
        (json as MaybeObserver<*>).onComplete()
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Wraps the drawable's bitmap in a BitmapResource using the pool in json and returns whatever
     * the BitmapEncoder in root returns for it.
     */
    override fun encode(data: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        val bitmap = data.get().bitmap
        val bitmapResource = BitmapResource(bitmap, json as BitmapPool)

        return (root as BitmapEncoder).encode(bitmapResource, file, options)
    }

    /**
     * The same identity check as onLoadFailed drops callbacks for a replaced load. Non-null data
     * that the disk strategy allows to cache for this fetcher's source is stored on the generator,
     * and the callback is asked to reschedule. Null or uncacheable data goes straight to
     * onDataFetcherReady with the source and original keys.
     */
    override fun onDataReady(data: Any?) {
        val sourceGenerator = root as SourceGenerator
        val loadData = json as ModelLoader.LoadData<*>
        val currentLoadData = sourceGenerator.loadData
        if (currentLoadData == null || currentLoadData !== loadData) {
            return
        }

        val diskCacheStrategy =
            sourceGenerator.helper.diskCacheStrategy
        if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.dataSource)) {
            sourceGenerator.dataToCache = data
            sourceGenerator.cb.reschedule()
        } else {
            val sourceKey: Key = loadData.sourceKey
            val fetcher: DataFetcher<*> = loadData.fetcher
            val dataSource: DataSource = fetcher.dataSource
            val originalKey: DataCacheKey = sourceGenerator.originalKey
            sourceGenerator.cb.onDataFetcherReady(sourceKey, data, fetcher, dataSource, originalKey)
        }
    }

    /**
     * Only a successful task whose result has the "google.messenger" key is replaced, by a new zze
     * call on the Rpc with the root bundle. Failed tasks and other results are returned as they
     * are.
     */
    override fun then(task: Task<Bundle>): Task<Bundle> {
        val rpc = this.json as Rpc
        var task1 = task
        if (task1.isSuccessful) {
            val result: BaseBundle? = task1.result
            if (result != null && result.containsKey("google.messenger")) {
                task1 = rpc.zze(this.root as Bundle).onSuccessTask(zze.`zza$1`, zzx.zza)
            }
        }
        return task1
    }

    /**
     * Width always fills the parent; a stored height of 0 becomes WRAP_CONTENT, and any other
     * stored height is used as is.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val originalHeight = (root as ExtendedFloatingActionButton).originalHeight
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (originalHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else originalHeight
        )

        return layoutParams
    }

    /**
     * Falls back to the width held in json when the parent is not a View or the parent's width is
     * WRAP_CONTENT. Otherwise it is the parent's width minus its horizontal padding and the
     * button's horizontal margins. Example: a 400 px parent with 16 px padding each side and 8 px
     * margins gives 400 - 16 - 32 = 352.
     */
    override fun getWidth(): Int {
        val button: View = root as ExtendedFloatingActionButton
        val cache = json as LruCache
        return if (button.parent !is View) {
            cache.width
        } else {
            val view = button.parent as View
            val layoutParams = view.layoutParams
            if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                cache.width
            } else {
                val padding = view.paddingRight + view.paddingLeft
                val layoutParams2 = button.layoutParams
                val i = if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                    layoutParams2.leftMargin + layoutParams2.rightMargin
                } else {
                    0
                }
                view.width - i - padding
            }
        }
    }

    /**
     * A MATCH_PARENT height takes the same parent-based path as getWidth, using vertical padding
     * and margins. Any other value except 0 and WRAP_CONTENT is returned as is, so 120 gives 120.
     * For 0 or WRAP_CONTENT it returns the measured height of the button held in the cache field
     * of json.
     */
    override fun getHeight(): Int {
        val button = root as ExtendedFloatingActionButton
        val originalHeight = button.originalHeight
        val cache: View = (json as LruCache).cache as ExtendedFloatingActionButton
        if (originalHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (button.parent !is View) {
                return cache.measuredHeight
            }
            val view = button.parent as View
            val layoutParams = view.layoutParams
            if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return cache.measuredHeight
            }
            val padding = view.paddingBottom + view.paddingTop
            val layoutParams2 = button.layoutParams
            val i = if (layoutParams2 is ViewGroup.MarginLayoutParams) {
                layoutParams2.topMargin + layoutParams2.bottomMargin
            } else {
                0
            }
            return view.height - i - padding
        }
        if (originalHeight != 0 && originalHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return originalHeight
        }
        return cache.measuredHeight
    }

    override fun getPaddingStart(): Int {
        return (root as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun getPaddingEnd(): Int {
        return (root as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * Uses two cache levels: by Java class, then by the list of wrapped type arguments. Both
     * inserts use putIfAbsent, so racing callers end up with the same entry and the first stored
     * result. On a miss the factory runs inside runCatching, so a thrown exception is cached as a
     * failed Result and returned again on later calls. Racing callers may each run the factory,
     * but only one result is kept.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val cache = root as ConcurrentHashMap<Class<*>, Any>

        val javaClass = key.java

        var serializers = cache[javaClass]
        if (serializers == null) {
            serializers = ParametrizedCacheEntry<Any?>()
            val previous = cache.putIfAbsent(javaClass, serializers)
            if (previous != null) {
                serializers = previous
            }
        }

        val serializerCacheEntry = serializers as ParametrizedCacheEntry<Any?>

        val wrappers = ArrayList<KTypeWrapper>(types.size)
        for (type in types) {
            wrappers.add(KTypeWrapper(type))
        }

        val serializersCache = serializerCacheEntry.serializers as ConcurrentHashMap<Any, Any>
        var keyed = serializersCache[wrappers]

        if (keyed == null) {
            val result = runCatching {
                (json as Function2<KClass<Any>, List<KType>, KSerializer<Any?>?>).invoke(key, types)
            }
            keyed = serializersCache.putIfAbsent(wrappers, result) ?: result
        }

        return keyed as Result<KSerializer<Any?>?>
    }

    override fun toString(): String {
        when (`$r8$classId`) {
            16 -> {
                // Lists each key's type url, status, prefix and id
                val infoBuilder = zzwg.`zza$1`()
                val keyset = json as zzwb
                val primaryKeyId = keyset.zzc()
                // This guard runs before every setter on either builder: when the builder's zzb
                // flag is set, zzar$1 is called and the flag cleared before the setter writes to
                // zza.
                if (infoBuilder.zzb) {
                    infoBuilder.`zzar$1`()
                    infoBuilder.zzb = false
                }
                zzwg.zzd(infoBuilder.zza as zzwg, primaryKeyId)

                for (key in keyset.zzg() as Iterable<zzwa>) {
                    val keyInfoBuilder = zzwf.`zza$1`()
                    val typeUrl = key.zzc().zzg()
                    if (keyInfoBuilder.zzb) {
                        keyInfoBuilder.`zzar$1`()
                        keyInfoBuilder.zzb = false
                    }
                    zzwf.zzd(keyInfoBuilder.zza as zzwf, typeUrl)
                    val status = key.zzi()
                    if (keyInfoBuilder.zzb) {
                        keyInfoBuilder.`zzar$1`()
                        keyInfoBuilder.zzb = false
                    }
                    zzwf.zzg(keyInfoBuilder.zza as zzwf, status)
                    val prefix = key.zzj()
                    if (keyInfoBuilder.zzb) {
                        keyInfoBuilder.`zzar$1`()
                        keyInfoBuilder.zzb = false
                    }
                    zzwf.zzf(keyInfoBuilder.zza as zzwf, prefix)
                    val keyId = key.zza()
                    if (keyInfoBuilder.zzb) {
                        keyInfoBuilder.`zzar$1`()
                        keyInfoBuilder.zzb = false
                    }
                    zzwf.zze(keyInfoBuilder.zza as zzwf, keyId)
                    val keyInfo = keyInfoBuilder.zzan() as zzwf
                    if (infoBuilder.zzb) {
                        infoBuilder.`zzar$1`()
                        infoBuilder.zzb = false
                    }
                    zzwg.zze(infoBuilder.zza as zzwg, keyInfo)
                }
                return (infoBuilder.zzan() as zzwg).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Creates a JsonObject, stores it under key s in the object on top of the stack, then pushes
     * it so later value calls write into it. end() pops back to the enclosing object.
     */
    fun `object`(s: String?) {
        val jsonObject = JsonObject()
        value(jsonObject, s)
        (json as Stack<Any>).push(jsonObject)
    }

    /**
     * An identifier of 0 means the name has no string resource in the captured package, and null
     * is returned instead of throwing.
     */
    fun getString(name: String?): String? {
        val packageName = root as String
        val resources = json as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        return if (identifier == 0) {
            null
        } else resources.getString(identifier)
    }

    /**
     * The name must be non-empty; every character in the name and the value must have a code from
     * 32 to 126. A null value is rejected only after the name has been checked. The value is
     * checked before trimming, so a leading tab is rejected.
     */
    fun header(name: String, value: String?) {
        val builder = root as HeadersBuilder

        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }

        var i = 0
        val length: Int = name.length
        while (i < length) {
            val c = name[i]
            if (!(c.code <= 31 || c.code >= 127)) {
                i++
            } else throw IllegalArgumentException(
                String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            )
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        i = 0
        val length2: Int = value.length
        while (i < length2) {
            val c2: Char = value[i]
            if (!(c2.code <= 31 || c2.code >= 127)) {
                i++
            } else throw IllegalArgumentException(
                String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", c2.code, i, value)
            )
        }
        // namesAndValues alternates name and value. Each case-insensitive match removes its pair,
        // and the index steps back so the element that moved into that slot is checked. Example:
        // [A, 1, b, 2] with header("a", "x") becomes [b, 2, a, x].
        val list = builder.namesAndValues
        var i3 = 0
        while (i3 < list.size) {
            if (name.equals(list[i3], ignoreCase = true)) {
                list.removeAt(i3)
                list.removeAt(i3)
                i3 -= 2
            }
            i3 += 2
        }
        list.add(name)
        list.add(value.trim())
    }

    /**
     * The top of the stack must be a JsonObject; if a JsonArray is there the cast fails and a
     * JsonWriterException is thrown. On an empty stack, peek throws EmptyStackException.
     */
    fun value(any: Any?, name: String?) {
        val map: JsonObject = try {
            (json as Stack<*>).peek() as JsonObject
        } catch (e: ClassCastException) {
            throw JsonWriterException("Attempted to write a keyed value to a JsonArray")
        }
        map.put(name, any)
    }

    /**
     * Argument order is swapped relative to value(Any?, String?), to which it delegates.
     */
    fun value(name: String?, value: Boolean) {
        value(value, name)
    }

    /**
     * Refuses to pop when only the root container remains, so the stack never loses its root
     * through this method.
     */
    fun end() {
        val stack = json as Stack<*>
        if (stack.size == 1) {
            throw JsonWriterException("Cannot end the root object or array")
        }
        stack.pop()
    }

    /**
     * Stores the new JsonArray under the key "internalExperimentFlags" in the current object and
     * pushes it. While the array is on top, value calls throw until end() pops it.
     */
    fun array() {
        val arr = JsonArray()
        value(arr, "internalExperimentFlags")
        (json as Stack<Any>).push(arr)
    }

    /**
     * Creates an empty file, named by the json string, inside the directory held in the builder's
     * customOptions. The result of createNewFile is not checked, so a file that already exists is
     * not an error. IOException is logged, not thrown.
     */
    fun create() {
        val name = json as String
        try {
            val builder = root as CallOptionsBuilder
            val file = File(builder.customOptions as File, name)
            file.createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }

    }

    /**
     * Returns the response's val$data. If json is null it returns null. An InterruptedException or
     * ExecutionException is stored in root and null is returned, and ok() then reports false.
     */
    fun data(): Any? {
        val response = json as `ResponseImpl$1`?
        if (response != null) {
            try {
                return response.`val$data`
            } catch (e: InterruptedException) {
                root = e
            } catch (e2: ExecutionException) {
                root = e2
            }
            return null
        }
        return null
    }

    /**
     * Returns false at once if an exception is already recorded in root. A CancellationException
     * returns false without recording anything. Any other exception, including a failed cast of a
     * null or mismatched json, is stored in root, so every later ok() call returns false.
     */
    fun ok(): Boolean {
        if (root != null) {
            return false
        }
        try {
            (json as `ResponseImpl$1`).javaClass
            return true
        } catch (e: CancellationException) {
            return false
        } catch (e2: Exception) {
            root = e2
            return false
        }
    }
}
