package kotlinx.serialization.internal

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

/** Stand-in for kotlinx.serialization's (internal) per-class soft value store, as SoftPool reads it. */
class ClassValueReferences<T> {
    private val values = ConcurrentHashMap<Class<*>, MutableSoftReference<T>>()

    fun get(key: Class<*>): MutableSoftReference<T> = values.getOrPut(key) { MutableSoftReference() }
}

/** Stand-in for kotlinx.serialization's (internal) settable soft reference. */
class MutableSoftReference<T> {
    @JvmField
    @Volatile
    var reference: SoftReference<T> = SoftReference(null)

    @Synchronized
    fun getOrSetWithLock(factory: () -> T): T {
        reference.get()?.let { return it }
        val value = factory()
        reference = SoftReference(value)
        return value
    }
}
