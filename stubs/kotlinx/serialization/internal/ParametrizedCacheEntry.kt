package kotlinx.serialization.internal

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

/** Stand-in for kotlinx.serialization's (internal) cache entry: results keyed by the wrapped type arguments. */
class ParametrizedCacheEntry<T> {
    val serializers: ConcurrentHashMap<List<KTypeWrapper>, Result<KSerializer<T>?>> = ConcurrentHashMap()
}
