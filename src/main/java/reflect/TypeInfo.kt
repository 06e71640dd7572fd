package reflect

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Wraps Ktor's io.ktor.util.reflect.TypeInfo. */
class TypeInfo(@JvmField val info: io.ktor.util.reflect.TypeInfo) {
    /** reifiedType */
    fun a(): Type = info.reifiedType

    /** type */
    fun b(): KClass<*> = info.type

    /** kotlinType */
    fun c(): KType? = info.kotlinType
}
