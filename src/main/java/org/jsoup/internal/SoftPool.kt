/*
 * Combines many unrelated roles in one class, chosen at construction by classId, and every role
 * keeps its state in the same two slots, threadLocalStack and initializer. Among the roles are a
 * per-thread object pool, a cross-process file lock, an Okio Options set of JSON-quoted names, a
 * grouped linked map of Poolable keys, a class registry of named entry lists, a cache of Play
 * services availability checks, reactive observer relays and a per-class serializer cache. Each
 * constructor fills the slots for its role, and each method casts them back to the types that role
 * stored. Calling a method on an instance built for another role therefore ends in a failed cast
 * or a null.
 */
package org.jsoup.internal

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Binder
import android.os.UserManager
import android.util.Log
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import holder.ValueHolder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap.LinkedEntry
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.provider.ResourceDecoderRegistry.Entry
import com.bumptech.glide.util.ExceptionCatchingInputStream
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Api.Client
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.internal.ads.zzvj
import com.google.android.gms.internal.consent_sdk.zzap
import com.google.android.gms.internal.consent_sdk.zzcr
import com.google.android.gms.internal.consent_sdk.zzcs
import com.google.android.gms.internal.consent_sdk.zzdm
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzat
import com.google.android.gms.internal.measurement.zzaw
import com.google.android.gms.internal.measurement.zzbm
import com.google.android.gms.internal.measurement.zzbv
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzgw
import com.google.android.gms.internal.measurement.zzhg
import com.google.android.gms.internal.measurement.zzhl
import com.google.android.gms.internal.measurement.zzhs
import com.google.android.gms.internal.pal.zzgh
import com.google.android.gms.internal.pal.zzgi
import com.google.android.gms.internal.pal.zzgr
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.analytics.connector.internal.zza
import com.grack.nanojson.JsonBuilder
import io.grpc.`Attributes$Builder`
import io.grpc.SynchronizationContext
import io.grpc.SynchronizationContext.ManagedRunnable
import io.grpc.okhttp.internal.Headers
import io.grpc.okhttp.internal.OptionalMethod
import io.grpc.okhttp.internal.proxy.HttpUrl
import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty.SwitchIfEmptyMaybeObserver
import io.reactivex.internal.operators.single.SingleResumeNext.ResumeMainSingleObserver
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.Stack
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ClassValueReferences
import kotlinx.serialization.internal.KTypeWrapper
import kotlinx.serialization.internal.ParametrizedCacheEntry
import kotlinx.serialization.internal.ParametrizedSerializerCache
import okio.Buffer
import okio.ByteString
import okio.Options
import org.jsoup.parser.Parser

// One class serving many roles; classId selects which role an instance plays.
/** JSON escapes for the ASCII characters that a quoted name can't hold as they are. */
private val REPLACEMENT_CHARS: Array<String?> = arrayOfNulls<String>(128).also { table ->
    for (c in 0 until 0x20) table[c] = "\\u%04x".format(c)
    table['"'.code] = "\\\""
    table['\\'.code] = "\\\\"
    table['\t'.code] = "\\t"
    table['\b'.code] = "\\b"
    table['\n'.code] = "\\n"
    table['\r'.code] = "\\r"
    table['\u000c'.code] = "\\f"
}

/**
 * The reactive callbacks onSuccess, onError and onSubscribe branch on classId 26 versus any other
 * value. The remaining overrides each assume a single layout of the slots.
 */
class SoftPool: zzhl, zzdn, zzbm, DecodeCallbacks, AnalyticsConnectorHandle, SingleObserver<Any?>,
    MaybeObserver<Any?>, ParametrizedSerializerCache<Any?> {
    /**
     * Set once by a constructor, either as a fixed value or from an argument. toString and the
     * observer callbacks branch on it.
     */
    @JvmField
    val classId: Int
    @JvmField
    var threadLocalStack: Any? = null
    @JvmField
    var initializer: Any? = null

    companion object {
        @JvmField
        var instance: SoftPool? = null

        @JvmStatic
        fun acquire(context: Context): SoftPool? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock waits while another process holds the lock. It throws
                // OverlappingFileLockException when this JVM already holds an overlapping lock on
                // the same file.
                lock = channel.lock()
                // The channel goes into threadLocalStack and the lock into initializer, which is
                // the layout releaseAndClose casts back.
                return SoftPool(22, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are tolerated
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // lock is still null when lock() itself failed, and channel is still null when
                // opening the file failed. Only what was actually obtained gets released and
                // closed, with the lock released before its channel is closed.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (e2: IOException) {
                        // ignored
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (e2: IOException) {
                        // ignored
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun of(vararg ss: String): SoftPool {
            try {
                val strings = arrayOfNulls<ByteString>(ss.size)
                val buffer = Buffer()
                for (i in ss.indices) {
                    val s = ss[i]
                    // Write the name as a quoted, escaped JSON string
                    buffer.writeByte(34)
                    val length = s.length
                    var last = 0
                    for (pos in 0 until length) {
                        val c = s[pos]
                        // ASCII goes through the table, and a null entry continues the loop so the
                        // character stays in the pending unescaped run. U+2028 and U+2029 are also
                        // escaped. Every other non-ASCII character passes through as UTF-8.
                        val replacement: String = if (c < '\u0080') {
                            REPLACEMENT_CHARS[c.code] ?: continue
                        } else if (c == '\u2028') {
                            "\\u2028"
                        } else if (c == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }
                        // Before writing an escape, the unescaped run since the previous escape is
                        // flushed. For example, with a, b, tab, c: first ab is written, then \t,
                        // and last moves to 3 so c waits for the final flush.
                        if (last < pos) {
                            buffer.writeUtf8(s, last, pos)
                        }
                        buffer.writeUtf8(replacement)
                        last = pos + 1
                    }
                    // Writes the tail after the last escape, or the whole name when nothing needed
                    // escaping.
                    if (last < length) {
                        buffer.writeUtf8(s, last, length)
                    }
                    buffer.writeByte(34)
                    // Skip the leading quote but keep the trailing one
                    buffer.readByte()
                    strings[i] = buffer.readByteString(buffer.size)
                }
                return SoftPool(2, ss.clone(), Options.of(*strings.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * Stores o in threadLocalStack and o1 in initializer without checks. acquire (role 22) and of
     * (role 2) construct through here.
     */
    constructor(classId: Int, o: Any?, o1: Any?) {
        this.classId = classId
        threadLocalStack = o
        initializer = o1
    }

    /**
     * Role 5 gets the sentinel head and the map used by get, put, removeLast and toString. Role 7
     * gets the name-order list and the name-to-list map for getOrAddEntryList and
     * getResourceClasses. Roles 16, 20 and 23 get two Rects, two AtomicIntegers, or one HashMap.
     * Every other id, including 11, leaves both slots null.
     */
    constructor(classId: Int) {
        this.classId = classId

        when(classId) {
            5 -> {
                threadLocalStack = LinkedEntry<Poolable, Any>(null)
                initializer = HashMap<Poolable, LinkedEntry<Poolable, Any>>()
            }

            7 -> {
                threadLocalStack = ArrayList<Any>()
                initializer = HashMap<Any, Int>()
            }

            11-> {

            }

            16 -> {
                threadLocalStack = Rect()
                initializer = Rect()
            }

            20 -> {
                threadLocalStack = AtomicInteger()
                initializer = AtomicInteger()
            }

            23 -> {
                threadLocalStack = HashMap<Any?, Any>()
                initializer = null
            }

            else -> {
                threadLocalStack = null
                initializer = null
            }
        }
    }


    /**
     * Role 3 keeps the context in initializer. Any other id keeps it in threadLocalStack and
     * registers a zzhs observer for zzgw.zza with descendants included. That observer is stored in
     * initializer.
     */
    constructor(context: Context, classId: Int) {
        this.classId = classId

        when(classId) {
            3 -> {
                initializer = context
                threadLocalStack = null
            }

            else -> {
                threadLocalStack = context
                val observer = zzhs(null)
                initializer = observer
                context.contentResolver
                    .registerContentObserver(zzgw.zza, true, observer)
            }
        }
    }

    /**
     * flag is not read. initializer starts null, which is the state get(String) checks before
     * building its backend map.
     */
    constructor(context: Context, classId: Int, flag: Boolean) {
        this.classId = classId
        initializer = null
        threadLocalStack = context
    }

    /**
     * The slot order is the reverse of the three-argument constructor: o goes to initializer and
     * o1 to threadLocalStack. flag is not read.
     */
    constructor(o: Any?, o1: Any?, flag: Boolean, classId: Int) {
        this.classId = classId
        this.initializer = o
        this.threadLocalStack = o1
    }

    /**
     * The SparseIntArray caches zab results, keyed by minimum APK version.
     */
    constructor(availability: GoogleApiAvailabilityLight) {
        classId = 9
        threadLocalStack = SparseIntArray()
        zzah.checkNotNull(availability)
        initializer = availability
    }

    /**
     * Each thread lazily gets its own stack behind a SoftReference, so the collector may clear
     * pooled objects under memory pressure. getStack replaces a cleared stack.
     */
    constructor(supplier: Supplier<*>) {
        classId = 0

        initializer = supplier

        threadLocalStack = ThreadLocal.withInitial { SoftReference(Stack<Any?>()) }
    }

    /**
     * toString prints the HttpUrl kept in threadLocalStack as the request URL.
     */
    constructor(builder: JsonBuilder) {
        classId = 25
        threadLocalStack = builder.json as HttpUrl?
        initializer = Parser(builder.root as Headers.Builder)
    }

    /**
     * unmodifiableList is a read-only view. Later changes to the caller's list still show through,
     * but nothing can change the list through this view.
     */
    constructor(string: String, list: List<*>) {
        classId = 29
        threadLocalStack = string
        initializer = Collections.unmodifiableList(list)
    }

    /**
     * The function builds a serializer on a cache miss in get(KClass, List). ClassValueReferences
     * holds one cache entry per class.
     */
    constructor(function: Function2<KClass<Any>, List<KType>, KSerializer<Any?>?>) {
        classId = 28
        threadLocalStack = function
        initializer = ClassValueReferences<ParametrizedCacheEntry<Any?>>()
    }

    /**
     * A null future is rejected with NullPointerException, so cancel can rely on both slots being
     * set.
     */
    constructor(runnable: ManagedRunnable, future: ScheduledFuture<*>?) {
        classId = 24

        threadLocalStack = runnable
        if (future == null) {
            throw NullPointerException("future")
        }
        initializer = future
    }

    /**
     * Pops a pooled object from this thread's stack. When the stack is empty, for example after
     * its soft reference was cleared, the Supplier in initializer makes a new one.
     */
    fun borrow(): Any? {
        return getStack().let { if (!it.isEmpty()) it.pop() else (initializer as Supplier<*>).get() }
    }

    /**
     * Caps each thread's pool at 12. Releasing while 12 are pooled drops t and leaves it to the
     * garbage collector.
     */
    fun release(t: Any?) {
        getStack().run { if (size < 12) push(t) }
    }

    /**
     * withInitial ensures get never returns a missing reference, but the stack inside may have
     * been cleared. A fresh stack is then stored so later calls on this thread keep using it.
     */
    fun getStack(): Stack<Any?> {
        val threadLocal = threadLocalStack as ThreadLocal<SoftReference<Stack<Any?>>>
        val softReference = threadLocal.get()
        var stack: Stack<Any?>? = softReference.get()
        if (stack == null) {
            stack = Stack<Any?>()
            threadLocal.set(SoftReference(stack))
        }
        return stack
    }

    /**
     * Flags the runnable as cancelled before cancelling the future. false means a run already in
     * progress is not interrupted.
     */
    fun cancel() {
        (threadLocalStack as ManagedRunnable).isCancelled = true
        (initializer as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Returns true when a back-key release was passed to the listener, with the view group as the
     * clicked view. Returns false for a back-key release with no listener set. Returns null for a
     * null event or any other key or action.
     */
    fun dispatchKeyEvent(event: KeyEvent?): Boolean? {
        // Back key released
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = initializer as View.OnClickListener?
            if (listener != null) {
                listener.onClick(threadLocalStack as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    /**
     * Always forwards to threadLocalStack, whatever the classId, unlike the three callbacks below.
     */
    override fun onComplete() {
        (threadLocalStack as MaybeObserver<*>).onComplete()
    }

    /**
     * Role 26 relays the value to the SingleObserver in initializer. Every other role relays it to
     * the MaybeObserver in threadLocalStack.
     */
    override fun onSuccess(o: Any?) {
        when(classId) {
            26-> {
                (initializer as SingleObserver<Any?>).onSuccess(o)
            }

            else-> {
                (threadLocalStack as MaybeObserver<Any?>).onSuccess(o)
            }
        }
    }

    override fun onError(e: Throwable) {
        when(classId) {
            26-> {
                (initializer as SingleObserver<Throwable>).onError(e)
            }

            else-> {
                (threadLocalStack as MaybeObserver<Throwable>).onError(e)
            }
        }
    }

    /**
     * Role 26 uses replace, which swaps in d without disposing the previous disposable. Other
     * roles use setOnce, which disposes d and reports an error if one was already set.
     */
    override fun onSubscribe(d: Disposable) {
        when(classId) {
            26-> {
                DisposableHelper.replace(threadLocalStack as ResumeMainSingleObserver<*>, d)
            }

            else-> {
                DisposableHelper.setOnce(initializer as SwitchIfEmptyMaybeObserver<*>, d)
            }
        }
    }

    /**
     * marklimit is changed while holding the stream object's own monitor. A null buf throws from
     * !!.
     */
    override fun onObtainBounds() {
        val buffer = threadLocalStack as RecyclableBufferedInputStream

        synchronized(buffer) {
            // Let the mark cover the whole current buffer
            buffer.marklimit = buffer.buf!!.size
        }
    }

    /**
     * When the wrapped stream recorded an exception, the decoded bitmap is returned to the pool
     * for reuse before that exception is thrown. Without a recorded exception this does nothing.
     */
    override fun onDecodeComplete(downsampled: Bitmap?, bitmapPool: BitmapPool) {
        val e = (initializer as ExceptionCatchingInputStream).exception
        if (e != null) {
            if (downsampled != null) {
                bitmapPool.put(downsampled)
            }
            throw (e)
        }
    }

    /**
     * Finds the class's cache entry and creates it under a lock only if the reference is empty. It
     * then looks up the result for this list of type arguments.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val reference = (initializer as ClassValueReferences<ParametrizedCacheEntry<Any?>>).get(key.java)
        val cacheEntry = reference.reference.get() ?: reference.getOrSetWithLock { ParametrizedCacheEntry() }
        val wrappedTypes = types.map { KTypeWrapper(it) }
        val serializers = cacheEntry.serializers
        var result = serializers[wrappedTypes]
        // On a miss, the function runs outside any lock. runCatching keeps failures too, so a
        // class that cannot produce a serializer gets its cached failure on later calls.
        if (result == null) {
            val produced = runCatching {
                (threadLocalStack as Function2<KClass<Any>, List<KType>, KSerializer<Any?>?>).invoke(key, types)
            }
            // If two threads miss at once, putIfAbsent keeps the first stored Result, and the
            // later thread returns that one instead of its own.
            result = serializers.putIfAbsent(wrappedTypes, produced) ?: produced
        }
        return result
    }

    /**
     * Synchronized on this instance, like getResourceClasses, so the order list and the map change
     * together. A name is appended only the first time it is seen, which fixes its search
     * position. The returned list is the stored one, so adding to it changes what
     * getResourceClasses sees.
     */
    @Synchronized
    fun getOrAddEntryList(s: String): MutableList<Any?> {
        val names = threadLocalStack as ArrayList<String>
        if (!names.contains(s)) {
            names.add(s)
        }
        val entries = initializer as HashMap<String, MutableList<Any?>>
        var list = entries[s]
        if (list == null) {
            list = ArrayList()
            entries[s] = list
        }
        return list
    }

    /**
     * Walks names in first-added order and skips names with no list. It collects each entry's
     * resourceClass when the entry's dataClass is a supertype of dataClass and the resource is a
     * subtype of resourceClass. Repeats are dropped, keeping first-seen order. For example, an
     * entry String to BitmapDrawable, queried with String and Drawable, yields [BitmapDrawable].
     */
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        for (s in threadLocalStack as ArrayList<String>) {
            val entries = (initializer as HashMap<String, List<Entry<*, *>>>)[s] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Finds or creates the group for key and moves it to the head, so head.next is the most
     * recently read group. If the group already existed it keeps its own key object, and offer()
     * is called on the passed key. The group stays in the list even if it holds no values.
     */
    fun get(key: Poolable): Any? {
        var entry: LinkedEntry<Poolable, Any>? =
            (initializer as HashMap<Poolable, LinkedEntry<Poolable, Any>>).get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            (initializer as HashMap<Poolable, LinkedEntry<Poolable, Any>>).put(key, entry)
        } else {
            key.offer()
        }
        moveToHead(entry)
        // A null or empty value list yields null. Otherwise the last value added is removed and
        // returned.
        val valuesSize: Int = entry.values?.size ?: 0
        return if (valuesSize > 0) entry.values!!.removeAt(valuesSize - 1) else null
    }

    /**
     * A new group is linked at the tail, not the head, so storing a value does not count as a
     * read; only get moves a group forward. Values are appended, and get and removeLast take from
     * the end.
     */
    fun put(key: Poolable, value: Any?) {
        var entry: LinkedEntry<Poolable, Any>? =
            (initializer as HashMap<Poolable, LinkedEntry<Poolable, Any>>)[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            makeTail(entry)
            (initializer as HashMap<Poolable, LinkedEntry<Poolable, Any>>)[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * Scans from head.prev toward the head and returns the newest value of the first group that
     * still has one. Empty groups passed on the way are unlinked, removed from the map and have
     * their keys offered. For example, with tail group A empty and B holding [x, y], A is dropped
     * and y is returned. Returns null once every group is gone.
     */
    fun removeLast(): Any? {
        val head = threadLocalStack as LinkedEntry<Poolable, Any>
        var last: LinkedEntry<Poolable, Any> = head.prev!!
        while (last != head) {
            val valuesSize: Int = last.values?.size ?: 0
            val removed = if (valuesSize > 0) last.values!!.removeAt(valuesSize - 1) else null
            if (removed != null) {
                return removed
            }
            removeEntry(last)
            (initializer as HashMap<Poolable, LinkedEntry<Poolable, Any>>).remove(last.key)
            last.key.offer()
            last = last.prev!!
        }
        return null
    }

    /**
     * removeEntry dereferences entry.prev and entry.next with !!, so both must already be set,
     * even for a group just created in get.
     */
    private fun moveToHead(entry: LinkedEntry<Poolable, Any>) {
        removeEntry(entry)
        entry.prev = (threadLocalStack as LinkedEntry<Poolable, Any>)
        entry.next = (threadLocalStack as LinkedEntry<Poolable, Any>).next
        updateEntry(entry)
    }

    /**
     * Splices the entry between the old tail, head.prev, and the sentinel. removeLast starts from
     * head.prev, so never-read groups are reached first.
     */
    private fun makeTail(entry: LinkedEntry<Poolable, Any>) {
        entry.prev = (threadLocalStack as LinkedEntry<Poolable, Any>).prev!!
        entry.next = threadLocalStack as LinkedEntry<Poolable, Any>
        updateEntry(entry)
    }

    /**
     * Finishes a splice: the entry's own links must already point at its new neighbours, and this
     * points those neighbours back at it.
     */
    private fun updateEntry(entry: LinkedEntry<Poolable, Any>) {
        entry.prev!!.next = entry
        entry.next!!.prev = entry
    }

    /**
     * Links the neighbours past entry but leaves entry.prev and entry.next intact. removeLast
     * relies on this to keep walking through last.prev after unlinking.
     */
    private fun removeEntry(entry: LinkedEntry<Poolable, Any>) {
        entry.prev!!.next = entry.next!!
        entry.next!!.prev = entry.prev!!
    }

    /**
     * Only the origin fiam, with a non-null registered listener and a non-empty set, passes the
     * set on. Any other origin, including an empty one, is ignored.
     */
    override fun registerEventNames(set: HashSet<*>?) {
        val origin = threadLocalStack as String
        val connector = initializer as AnalyticsConnectorImpl
        if (!origin.isEmpty()) {
            val listeners = connector.zza
            if (listeners.containsKey(origin) && listeners[origin] != null
                && origin == "fiam" && set != null && !set.isEmpty()) {
                (listeners[origin] as zza).zza(set)
            }
        }
    }

    /**
     * The lock is released before the channel is closed. The first IOException stops the sequence
     * and is only logged.
     */
    fun releaseAndClose() {
        try {
            (initializer as FileLock).release()
            (threadLocalStack as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Role 5 prints groups from head to tail as key:count pairs, for example GroupedLinkedMap(
     * {a:2}, {b:0} ). An empty map prints the two parentheses with two spaces between them.
     */
    override fun toString(): String {
        return when (classId) {
            5 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = threadLocalStack as LinkedEntry<Poolable, Any>
                var current: LinkedEntry<Poolable, Any> = head.next!!
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next!!
                    hasEntries = true
                }
                if (hasEntries) {
                    // Removes the comma and space left after the last group. Skipped when no group
                    // was written.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

            25 -> {
                "Request{url=" + threadLocalStack + "}"
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Returns 0 at once for clients that do not require Play services. Otherwise it reuses the
     * cached status for minApkVersion. On a miss, any larger cached version with status 0 makes
     * this one 0 too; if there is none, the availability service is asked. Either way the result
     * is cached. For example, with cache {12: 0} and a query for 10, key 12 is larger and 0, so 0
     * is stored for 10 without calling the service.
     */
    fun zab(context: Context, apiClient: Client): Int {
        zzah.checkNotNull(context)
        zzah.checkNotNull(apiClient)
        if (!apiClient.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = apiClient.minApkVersion
        // The default -1 marks a version that is not cached yet.
        var availabilityStatus = (threadLocalStack as SparseIntArray)[minApkVersion, -1]
        if (availabilityStatus == -1) {
            var i = 0
            while (true) {
                if (i >= (threadLocalStack as SparseIntArray).size()) {
                    i = -1
                    break
                }
                val knownApkVersion = (threadLocalStack as SparseIntArray).keyAt(i)
                if (knownApkVersion > minApkVersion && (threadLocalStack as SparseIntArray).get(knownApkVersion) == 0) {
                    break
                }
                i++
            }
            val googleApiAvailability = initializer as GoogleApiAvailabilityLight
            if (i != -1) {
                // A newer version is already known to be available
                availabilityStatus = 0
            } else {
                availabilityStatus = googleApiAvailability.isGooglePlayServicesAvailable(
                    context,
                    minApkVersion
                )
            }
            (threadLocalStack as SparseIntArray).put(minApkVersion, availabilityStatus)
        }
        return availabilityStatus
    }

    /**
     * Hands the stored name and value to target.zza and returns the same target.
     */
    override fun zza(value: zzaq): zzvj {
        val name = initializer as String
        val target = threadLocalStack as zzvj
        target.zza(name, value)
        return target
    }

    /**
     * Reads the Application from the ValueHolder and the zzap from the zzdm provider on every
     * call, and passes the sync context through zzcs.zza before building the result.
     */
    override fun zza_3(): OptionalMethod {
        val application = (threadLocalStack as ValueHolder).value as Application
        val dependency = (initializer as zzdm).zza_3() as zzap
        val syncContext: SynchronizationContext = zzcr.zzb
        zzcs.zza(syncContext)
        return OptionalMethod(application, dependency, syncContext, 7)
    }

    /**
     * zzg.zza always sees the environment first. A zzat is dispatched to the handler registered
     * under its name, or to the default handler in initializer when none is registered. Any other
     * value is returned unchanged.
     */
    fun zza(environment: zzvj, value: zzaq): zzaq {
        zzg.zza(environment)
        if (value is zzat) {
            val arguments = value.zzb
            val handlers = threadLocalStack as HashMap<String, zzaw>
            val name = value.zza
            return (if (handlers.containsKey(name)) handlers[name] as zzaw else initializer as zzaw)
                .zza(name, environment, arguments)
        }
        return value
    }

    /**
     * Registers the handler under the string form of each name it lists. A later handler for the
     * same name replaces the earlier one.
     */
    fun zza(handler: zzaw) {
        for (name in handler.zza as ArrayList<zzbv>) {
            (threadLocalStack as HashMap<String, zzaw>)[name.toString()] = handler
        }
    }

    /**
     * Without a provider, returns the stored default, unless zzgr.zzc is set, which throws
     * ClassCastException instead. With a provider, the flag is read under key with the default as
     * fallback.
     */
    fun zzb():Any? {
        val provider = zzgr.zzb.get() as zzgh?
        val defaultValue = initializer as Boolean?
        if (provider == null) {
            if (zzgr.zzc.get() != null) {
                throw ClassCastException()
            }
            return defaultValue
        }
        val key = threadLocalStack as String?
        val booleanValue = defaultValue as Boolean
        val flags: zzgi = provider.zza
        return try {
            // If getBoolean throws ClassCastException, the value is read as a string, and
            // Boolean.valueOf maps it: true in any letter case gives true, anything else false.
            flags.zze.getBoolean(key, booleanValue)
        } catch (e: ClassCastException) {
            val stored = flags.zze.getString(key, booleanValue.toString())
            java.lang.Boolean.valueOf(stored)
        }
    }

    /**
     * Returns null without a context, when the user is locked, or when the read fails. The unlock
     * check runs under a lock on zzhg, and only a positive answer is cached in zzhg.zzb, so a
     * locked result is checked again on the next call.
     */
    override fun zza(newdata: String): Any? {
        val context = threadLocalStack as Context?
        if (context != null) {
            var userUnlocked = true
            if (!zzhg.zzb) {
                synchronized(zzhg::class.java) {
                    if (!zzhg.zzb) {
                        // Up to two attempts to ask the UserManager whether the user is unlocked
                        var i = 1
                        while (true) {
                            // A NullPointerException from UserManager drops the cached manager and
                            // allows one more attempt. After two failures the user is treated as
                            // locked.
                            if (i <= 2) {
                                if (zzhg.zza == null) {
                                    zzhg.zza = context.getSystemService(UserManager::class.java)
                                }
                                val userManager = zzhg.zza ?: break
                                try {
                                    if (!userManager.isUserUnlocked
                                        && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                                        userUnlocked = false
                                    }
                                } catch (e: NullPointerException) {
                                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                                    zzhg.zza = null
                                    i++
                                    continue
                                }
                            } else {
                                userUnlocked = false
                            }
                            if (userUnlocked) {
                                zzhg.zza = null
                            }
                            break
                        }
                        if (userUnlocked) {
                            zzhg.zzb = userUnlocked
                        }
                    }
                }
            }
            // The read is first tried as is. On SecurityException it is retried with the caller's
            // binder identity cleared, then restored in finally. IllegalStateException,
            // SecurityException or NullPointerException from either attempt is logged and yields
            // null.
            if (userUnlocked) {
                val e: RuntimeException = try {
                    val builder = `Attributes$Builder`(15, false)
                    builder.base = this
                    builder.newdata = newdata
                    val o: Any? = try {
                        builder.zza_3()
                    } catch (e1: SecurityException) {
                        val clearCallingIdentity = Binder.clearCallingIdentity()
                        try {
                            builder.zza_3()
                        } finally {
                            Binder.restoreCallingIdentity(clearCallingIdentity)
                        }
                    }
                    return o as String?
                } catch (e1: IllegalStateException) {
                    e1
                } catch (e1: SecurityException) {
                    e1
                } catch (e1: NullPointerException) {
                    e1
                }
                Log.e("GservicesLoader", "Unable to read GServices for: " + newdata, e)
            }
        }
        return null
    }

    /**
     * Builds its map from the TransportBackendDiscovery metadata only once, on the first call, and
     * keeps it even when it is empty, so a failed lookup is not retried. It then loads the class
     * named by the value for s and creates an instance through its no-arg constructor. A missing
     * entry or any listed reflection failure gives null.
     */
    fun get(s: String): CctBackendFactory? {
        if (initializer == null) {
            val context = threadLocalStack as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<String, String>
            // Each key starting with backend: maps every comma-separated, trimmed, non-empty part
            // of its string value to the text after the 8-character prefix. For example,
            // backend:cct with a.B, c.D gives a.B to cct and c.D to cct.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Entries look like "backend:<name>" -> "<class1>,<class2>,..."
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val className = part.trim()
                            if (!className.isEmpty()) {
                                found[className] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            initializer = backends
        }
        val className = (initializer as Map<String, String>)[s] ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        }
        return null
    }

    /**
     * On first use, creates and caches a File for volley under the context's cache directory. Only
     * the path object is made here; no directory is created on disk.
     */
    fun get(): File {
        if (threadLocalStack == null) {
            threadLocalStack = File((initializer as Context).cacheDir, "volley")
        }
        return threadLocalStack as File
    }
}
