package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/** Stand-in for kotlinx.serialization's (internal) parametrized serializer cache: the member SoftPool implements. */
interface ParametrizedSerializerCache<T> {
    fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?>
}
