package kotlinx.serialization.internal

import kotlin.reflect.KType

/** Stand-in for kotlinx.serialization's (internal) KType wrapper: a KType usable as a map key. */
class KTypeWrapper(private val origin: KType) {
    override fun equals(other: Any?): Boolean = other is KTypeWrapper && origin == other.origin

    override fun hashCode(): Int = origin.hashCode()
}
