package call

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's call TypeInfo under the app's name: the class, Java type and Kotlin type expected. */
class TypeInfo private constructor(private val info: io.ktor.client.call.TypeInfo) :
    io.ktor.util.reflect.TypeInfo by info {

    constructor(type: KClass<*>, reifiedType: Type, kotlinType: KType?) :
        this(io.ktor.client.call.TypeInfo(type, reifiedType, kotlinType))

    override fun equals(other: Any?) = other is TypeInfo && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()
}
